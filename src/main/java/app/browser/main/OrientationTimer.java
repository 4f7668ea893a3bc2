/*
 * CountDownTimer that keeps setting the WebActivity's orientation from
 * OrientationConfig.isVerticalVideo at each interval until the time runs out. onFinish does
 * nothing, so the orientation from the last tick stays.
 */
package app.browser.main;

import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;

class OrientationTimer extends CountDownTimer {

    final WebActivity webActivity;
    
    /**
     * Both durations go straight to CountDownTimer. Because the flag is read on every tick, a
     * change during the countdown takes effect at the next tick.
     */
    OrientationTimer(WebActivity webactivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        webActivity = webactivity;
    }

    @Override
    public void onFinish() {
    }

    /**
     * Each tick reapplies the orientation: portrait when isVerticalVideo is set, otherwise
     * landscape.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        webActivity.setRequestedOrientation(OrientationConfig.isVerticalVideo ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
