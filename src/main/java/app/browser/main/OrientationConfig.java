package app.browser.main;

import android.webkit.JavascriptInterface;

/**
 * The page's java_obj: a video reports whether it is vertical, and the orientation follows it
 * for a few seconds.
 */
class OrientationConfig implements Runnable {

    static boolean isVerticalVideo;
    final WebActivity webActivity;

    OrientationConfig(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @JavascriptInterface
    public void getSource(boolean isVertical) {
        isVerticalVideo = isVertical;
        webActivity.runOnUiThread(this);
    }

    @Override
    public void run() {
        (new OrientationTimer(webActivity, 3000L, 1000L)).start();
    }
}
