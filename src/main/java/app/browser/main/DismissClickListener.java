/*
 * Dialog button handler that dismisses its dialog; the ExitDialogHelper stored at construction is
 * not used by the click.
 */
package app.browser.main;

import android.content.DialogInterface;

class DismissClickListener implements android.content.DialogInterface.OnClickListener {

    final ExitDialogHelper exitDialogHelper;

    DismissClickListener(ExitDialogHelper exitdialoghelper) {
        exitDialogHelper = exitdialoghelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
