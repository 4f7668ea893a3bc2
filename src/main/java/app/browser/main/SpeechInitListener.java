/*
 * Speech SDK initialisation callback that only logs under the speech tag: a nonzero code is logged
 * as a failure with the code, and zero as success.
 */
package app.browser.main;

import com.iflytek.cloud.InitListener;

import app.browser.main.Helpers.LogUtil;

class SpeechInitListener implements InitListener {

    final VoiceActivity voiceActivity;

    SpeechInitListener(VoiceActivity voiceactivity) {
        voiceActivity = voiceactivity;
    }

    @Override
    public void onInit(int code) {
        if(code != 0) {
            LogUtil.log("speech", "\u521D\u59CB\u5316\u5931\u8D25\uFF0C\u9519\u8BEF\u7801\uFF1A" + code);
        } else {
            LogUtil.log("speech", "\u521D\u59CB\u5316\u6210\u529F" + code);
        }
    }
}
