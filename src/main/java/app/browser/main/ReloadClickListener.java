/*
 * Click handler that reloads the main web view and then calls the one-argument
 * AdHelper.addRandomAd, the form without the flag, with the activity context.
 */
package app.browser.main;

import android.view.View;

import app.browser.main.Helpers.AdHelper;

class ReloadClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    ReloadClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        webActivity.mWebView.reload();
        AdHelper.addRandomAd(webActivity.context);
    }
}
