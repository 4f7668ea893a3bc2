/*
 * Positive-button handler for the ad prompt dialog. It first adds a random ad through AdHelper
 * with the flag true, then calls showIatDialog on the WebActivity it reaches through the stored
 * AdGateClickListener.
 */
package app.browser.main;

import android.content.DialogInterface;

import app.browser.main.Helpers.AdHelper;

class ConfirmAdListener implements android.content.DialogInterface.OnClickListener {

    final AdGateClickListener adGateListener;

    ConfirmAdListener(AdGateClickListener adgateclicklistener) {
        adGateListener = adgateclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AdHelper.addRandomAd(true, adGateListener.webActivity.context);
        adGateListener.webActivity.showIatDialog();
    }
}
