package app.browser.main;

import android.os.CountDownTimer;

class OrientationTimer extends CountDownTimer {

    final WebActivity webActivity;
    
    OrientationTimer(WebActivity webactivity, long l, long l1) {
        super(l, l1);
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
    public void onTick(long l) {
        webActivity.setRequestedOrientation(OrientationConfig.isVerticalVideo ? 1 : 0);
    }
}
