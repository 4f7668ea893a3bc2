/*
 * Click handler that only shows a fixed prompt toast on the launcher activity through ToastUtil.
 * It changes no state, so the click never moves the launcher flow forward.
 */
package app.browser.main;

import android.view.View;

import app.browser.main.Helpers.ToastUtil;

class PrivacyToastClickListener implements View.OnClickListener {

    final LauncherActivity launcherActivity;

    PrivacyToastClickListener(LauncherActivity launcheractivity) {
        launcherActivity = launcheractivity;
    }

    @Override
    public void onClick(View view) {
        ToastUtil.showToast(launcherActivity, "\u8BF7\u60A8\u4ED4\u7EC6\u9605\u8BFB\u5E76\u540C\u610F\u300A\u7528\u6237\u670D\u52A1\u6761\u6B3E\u300B\u3001\u300A\u9690\u79C1\u6743\u58F0\u660E\u300B\u540E\u518D\u7EE7\u7EED\u4F7F\u7528");
    }
}
