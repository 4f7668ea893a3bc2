/*
 * Runnable that calls refreshComplete on the RefreshHelper's ptrFrame when run.
 */
package app.browser.main;

class RefreshCompleteTask implements Runnable {

    final RefreshHelper refreshHelper;

    RefreshCompleteTask(RefreshHelper refreshhelper) {
        refreshHelper = refreshhelper;
    }

    @Override
    public void run() {
        refreshHelper.ptrFrame.refreshComplete();
    }
}
