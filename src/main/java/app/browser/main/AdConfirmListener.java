/*
 * Dialog button handler that, on any button press, calls AdHelper.addRandomAd with the flag true
 * and the WebActivity's context.
 */
package app.browser.main;

import android.content.DialogInterface;

import app.browser.main.Helpers.AdHelper;

class AdConfirmListener implements android.content.DialogInterface.OnClickListener {

    final WebActivity webActivity;

    AdConfirmListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdHelper.addRandomAd(true, webActivity.context);
    }
}
