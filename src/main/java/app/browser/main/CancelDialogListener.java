/*
 * Dialog button handler whose only action is cancelling the dialog that delivered the click.
 */
package app.browser.main;

import android.content.DialogInterface;

final class CancelDialogListener implements android.content.DialogInterface.OnClickListener {

    CancelDialogListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
