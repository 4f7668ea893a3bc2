/*
 * Click handler that starts a recognition session on VoiceActivity. It sets the status text,
 * clears earlier results, applies parameters, starts mIat with the recognizer listener, and stores
 * the return code in ret.
 */
package app.browser.main;

import android.view.View;

class StartListeningClickListener implements android.view.View.OnClickListener {

    final VoiceActivity voiceActivity;

    StartListeningClickListener(VoiceActivity voiceactivity) {
        voiceActivity = voiceactivity;
    }

    @Override
    public void onClick(View view) {
        voiceActivity.tv_des.setText("\u6B63\u5728\u503E\u542C");
        // Clearing first keeps results from an earlier session out of this one.
        voiceActivity.mIatResults.clear();
        // Parameters must be applied before startListening so that this session uses them.
        voiceActivity.setParam();
        voiceActivity.ret = voiceActivity.mIat.startListening(voiceActivity.mRecognizerListener);
        // A nonzero code is shown with the error text, and the wave view is stopped and swapped
        // for ll_open; zero shows and animates the wave view.
        if(voiceActivity.ret != 0) {
            voiceActivity.tv_des.setText("\u542C\u5199\u5931\u8D25,\u9519\u8BEF\u7801\uFF1A" + voiceActivity.ret);
            voiceActivity.waveLineView.stopAnim();
            voiceActivity.waveLineView.setVisibility(View.GONE);
            voiceActivity.ll_open.setVisibility(View.VISIBLE);
        } else {
            voiceActivity.waveLineView.setVisibility(View.VISIBLE);
            voiceActivity.ll_open.setVisibility(View.GONE);
            voiceActivity.waveLineView.clearDraw();
            voiceActivity.waveLineView.setLineColor(0xff4998f9);
            voiceActivity.waveLineView.startAnim();
        }
    }
}
