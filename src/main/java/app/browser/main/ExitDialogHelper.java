/*
 * Builds the dialog with DialogBuilder and fixed texts. Its confirm button gets a
 * FinishClickListener on the WebActivity, and its cancel button a DismissClickListener on this
 * helper.
 */
package app.browser.main;

/**
 * Asks to confirm leaving the web screen.
 */
class ExitDialogHelper {

    final WebActivity webActivity;

    ExitDialogHelper(WebActivity webactivity) {
        webActivity = webactivity;
    }

    void show() {
        (new DialogBuilder(webActivity)).setTitleEx("\u63D0\u793A").setMessageEx("\u786E\u5B9A\u8981\u9000\u51FA\u5417\uFF1F").setPositiveButton("\u786E\u5B9A", new FinishClickListener(webActivity)).setNegativeButton("\u53D6\u6D88", new DismissClickListener(this)).show();
    }
}
