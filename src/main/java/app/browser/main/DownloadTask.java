/*
 * The whole run blocks on network and file I/O, so it is meant for a background thread. The
 * Downloads directory is created if missing, and the body is copied in 8192-byte chunks. On
 * success the toast is posted through runOnUiThread on the WebActivity held by the
 * DownloadStartListener.
 */
package app.browser.main;

import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import app.browser.main.Helpers.LogUtil;

/**
 * Saves the URL's body under the public Downloads folder, then toasts on the UI thread.
 */
class DownloadTask implements Runnable {

    final DownloadStartListener downloadStartListener;
    final String url;

    DownloadTask(DownloadStartListener downloadstartlistener, String url) {
        downloadStartListener = downloadstartlistener;
        this.url = url;
    }

    @Override
    public void run() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // Resources open in order, so when the URL cannot be opened (for example on an HTTP 404)
        // no output file is created. guessFileName takes the name from the URL path, so
        // .../files/notes.txt is saved as notes.txt.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(new File(dir, URLUtil.guessFileName(url, null, null)))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
        } catch (IOException e) {
            // A failure is only logged under tag download, and returning skips the toast.
            LogUtil.log("download", "download failed: " + e);
            return;
        }
        downloadStartListener.webActivity.runOnUiThread(new ToastTask(this));
    }
}
