package app.browser.main;

import app.browser.main.Helpers.ToastHelper;

/**
 * Runnable that shows a fixed toast, reaching the context through DownloadTask's listener and its
 * WebActivity.
 */
class ToastTask implements Runnable {

    final DownloadTask this$0;

    ToastTask(DownloadTask downloadtask) {
        this$0 = downloadtask;
    }

    @Override
    public void run() {
        ToastHelper.showToast(this$0.downloadStartListener.webActivity.context, R.string.ceffegfeeca);
    }
}
