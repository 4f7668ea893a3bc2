/*
 * Runnable that shows a string-resource toast on the WebActivity context it reaches through
 * DownloadTask and then DownloadStartListener.
 */
package app.browser.main;

import app.browser.main.Helpers.ToastHelper;

class ToastTask implements Runnable {

    final DownloadTask downloadTask;

    ToastTask(DownloadTask downloadtask) {
        downloadTask = downloadtask;
    }

    @Override
    public void run() {
        ToastHelper.showToast(downloadTask.downloadStartListener.webActivity.context, R.string.ceffegfeeca);
    }
}
