/*
 * Dialog button handler that cancels the dialog that delivered the click, whichever button it was.
 */
package app.browser.main;

import android.content.DialogInterface;

final class CancelClickListener implements android.content.DialogInterface.OnClickListener {

    CancelClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
