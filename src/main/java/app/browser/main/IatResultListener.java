/*
 * Works on state owned by VoiceActivity. Each parsed result is stored in mIatResults. When the
 * last result arrives, the stored pieces are joined in insertion order, shown in tv_des, and the
 * wave animation stops. The text is then set as a RESULT_OK extra under EXTRA_TEXT, and the
 * activity finishes so the caller receives it.
 */
package app.browser.main;

import android.app.Activity;
import android.content.Intent;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.browser.main.Helpers.LogUtil;

/**
 * Collects the recogniser's JSON results by sn; the last one returns the whole text.
 */
class IatResultListener implements RecognizerListener {

    final VoiceActivity voiceActivity;

    IatResultListener(VoiceActivity voiceactivity) {
        voiceActivity = voiceactivity;
    }

    @Override
    public void onResult(RecognizerResult recognizerresult, boolean isLast) {
        try {
            JSONObject json = new JSONObject(recognizerresult.getResultString());
            JSONArray ws = json.getJSONArray("ws");
            StringBuilder words = new StringBuilder();
            // Each ws entry is one word, and only its first candidate cw[0] is kept, so
            // {ws:[{cw:[A,B]},{cw:[C]}]} gives AC.
            for (int i = 0; i < ws.length(); i++)
                words.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
            // A repeated sn replaces the earlier text but keeps its first position, because the
            // map is a LinkedHashMap.
            voiceActivity.mIatResults.put(json.getString("sn"), words.toString());
        } catch (JSONException e) {
            LogUtil.log("speech", "bad result: " + e);
        }
        // A result that fails to parse is only logged; if it was the last one, the stored pieces
        // are still joined and returned.
        if (!isLast)
            return;
        StringBuilder text = new StringBuilder();
        for (String s : voiceActivity.mIatResults.values())
            text.append(s);
        voiceActivity.tv_des.setText(text);
        voiceActivity.waveLineView.stopAnim();
        voiceActivity.setResult(Activity.RESULT_OK, (new Intent()).putExtra(VoiceActivity.EXTRA_TEXT, text.toString()));
        voiceActivity.finish();
    }
}
