/*
 * Dialog button handler with an empty click body, so pressing it runs no code of its own.
 */
package app.browser.main;

import android.content.DialogInterface;

class CancelNoOpClickListener implements android.content.DialogInterface.OnClickListener {

    final AdGateClickListener adGateListener;

    CancelNoOpClickListener(AdGateClickListener adgateclicklistener) {
        adGateListener = adgateclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
