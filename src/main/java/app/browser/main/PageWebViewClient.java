/*
 * Web view client for WebActivity that keeps allowed URLs in the view and sends all others to
 * startThirdpartyApp. After each page finishes it schedules an ad message, updates the forward
 * button on Jelly Bean and later, and runs customScript when it is set. It also blocks the context
 * menu if that is configured, and hooks each video's fullscreen change so the page can report the
 * video's shape back.
 */
package app.browser.main;

import android.os.Build;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class PageWebViewClient extends WebViewClient {

    final WebActivity webActivity;

    PageWebViewClient(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        // The URL is lowercased only for this check; startThirdpartyApp gets the original.
        // Returning false lets the view load the URL itself.
        if(webActivity.urlCanLoad(url.toLowerCase()))
            return false;
        webActivity.startThirdpartyApp(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView webview, String url) {
        super.onPageFinished(webview, url);
        // Message 0 reaches mAdHandler 5000 ms after every page finish, including repeats.
        webActivity.mAdHandler.sendEmptyMessageDelayed(0, 5000L);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            webActivity.changGoForwardButton(webview);
        if(!"".equals(AppConfig.customScript))
            webActivity.mWebView.evaluateJavascript(AppConfig.customScript, null);
        if(!AppConfig.isContextMenuEnabled)
            webActivity.mWebView.evaluateJavascript("window.addEventListener('contextmenu', function(e){ \n    e.preventDefault(); \n});", null);
        // Only videos present when the load finishes get the listener. The handler passes true
        // when the width is at most the height, so a 720x1280 video reports true.
        webActivity.mWebView.evaluateJavascript("var videos=document.getElementsByTagName('video');\nfor(i=0;i<videos.length;i++)\n{\nvideos[i].addEventListener('webkitfullscreenchange', function(e) {\n"
                + (AppConfig.isVideoSrcEnabled ? "        location.href=event.srcElement.currentSrc;\n" : "")
                + "        window.java_obj.getSource(event.srcElement.videoWidth<=event.srcElement.videoHeight);});\n}", null);
    }

}
