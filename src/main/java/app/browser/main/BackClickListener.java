/*
 * Click handler that moves the WebActivity's main web view back one history entry; it does nothing
 * when the view is null or has no earlier entry.
 */
package app.browser.main;

import android.view.View;

class BackClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    BackClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        if (webActivity.mWebView != null && webActivity.mWebView.canGoBack())
            webActivity.mWebView.goBack();
    }
}
