/*
 * Click handler that makes frmWebsite visible and loads a bundled asset HTML page into the
 * WebActivity's webView, not mWebView.
 */
package app.browser.main;

import android.view.View;

class ShowHelpClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    ShowHelpClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        webActivity.frmWebsite.setVisibility(View.VISIBLE);
        webActivity.webView.loadUrl("file:///android_asset/hhccgeedeib.htm");
    }
}
