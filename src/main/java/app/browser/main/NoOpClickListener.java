/*
 * Dialog button handler with an empty click body; the ConfirmDialogHelper stored at construction
 * is never read.
 */
package app.browser.main;

import android.content.DialogInterface;

class NoOpClickListener implements android.content.DialogInterface.OnClickListener {

    final ConfirmDialogHelper confirmDialogHelper;

    NoOpClickListener(ConfirmDialogHelper confirmdialoghelper) {
        confirmDialogHelper = confirmdialoghelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
