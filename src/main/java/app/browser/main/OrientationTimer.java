package app.browser.main;

import android.os.CountDownTimer;

class OrientationTimer extends CountDownTimer {

    final WebActivity webActivity;
    
    OrientationTimer(WebActivity webactivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        webActivity = webactivity;
    }

    @Override
    public void onFinish() {
    }

    /**
     * Each tick reapplies the orientation: 1 (portrait) when isVerticalVideo is set, otherwise 0
     * (landscape).
     */
    @Override
    public void onTick(long millisUntilFinished) {
        webActivity.setRequestedOrientation(OrientationConfig.isVerticalVideo ? 1 : 0);
    }
}
