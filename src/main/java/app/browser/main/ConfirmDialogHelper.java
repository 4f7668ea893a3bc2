/*
 * Builds the ad offer with DialogBuilder and shows it at once. The confirm button goes to an
 * AdConfirmListener holding the WebActivity, and the cancel button to a NoOpClickListener holding
 * this helper.
 */
package app.browser.main;

import android.os.Handler;
import android.os.Message;

/**
 * mAdHandler's callback: message 0 offers an ad.
 */
class ConfirmDialogHelper implements Handler.Callback {

    final WebActivity webActivity;

    ConfirmDialogHelper(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false for any other what lets Handler fall back to its own handleMessage
        // instead of treating the message as consumed.
        if (message.what != 0)
            return false;
        (new DialogBuilder(webActivity)).setTitleEx("\u63D0\u793A").setMessageEx("\u662F\u5426\u89C2\u770B\u5E7F\u544A\u652F\u6301\u6211\u4EEC\uFF1F").setPositiveButton("\u786E\u5B9A", new AdConfirmListener(webActivity)).setNegativeButton("\u53D6\u6D88", new NoOpClickListener(this)).show();
        return true;
    }
}
