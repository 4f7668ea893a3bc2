/*
 * Dialog button handler that finishes the owning WebActivity, whichever button or dialog delivered
 * the click.
 */
package app.browser.main;

import android.content.DialogInterface;

class FinishClickListener implements android.content.DialogInterface.OnClickListener {

    final WebActivity webActivity;

    FinishClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        webActivity.finish();
    }
}
