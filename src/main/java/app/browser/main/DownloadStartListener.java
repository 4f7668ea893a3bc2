/*
 * Web view download callback that hands each download URL to a DownloadTask on the shared thread
 * pool, so the callback returns at once. The user agent, content disposition, MIME type and length
 * are ignored.
 */
package app.browser.main;

import com.tencent.smtt.sdk.DownloadListener;

import app.browser.main.Helpers.ThreadPoolHolder;

class DownloadStartListener implements DownloadListener {

    final WebActivity webActivity;

    DownloadStartListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ThreadPoolHolder.getThreadProxyPool().execute(new DownloadTask(this, url));
    }
}
