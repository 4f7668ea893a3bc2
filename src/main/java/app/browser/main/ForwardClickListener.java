/*
 * Forward button handler: moves the WebActivity's page one history step forward, and does nothing
 * when mWebView is null or has no forward entry.
 */
package app.browser.main;

import android.view.View;

class ForwardClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    ForwardClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        if (webActivity.mWebView != null && webActivity.mWebView.canGoForward())
            webActivity.mWebView.goForward();
    }
}
