/*
 * Started for result by WebActivity. onCreate creates the recogniser with a SpeechInitListener and
 * wires ll_open to a StartListeningClickListener. Results then flow to mRecognizerListener, which
 * fills mIatResults, updates tv_des and waveLineView, and finishes the activity with the text.
 */
package app.browser.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import jaygoo.widget.wlv.WaveLineView;

/**
 * Voice input: recognises speech and returns the text under EXTRA_TEXT.
 */
public class VoiceActivity extends Activity {

    static final String EXTRA_TEXT = "text";

    TextView tv_des;
    View ll_open;
    WaveLineView waveLineView;
    SpeechRecognizer mIat;
    /**
     * A LinkedHashMap keeps the pieces in arrival order, which IatResultListener relies on when it
     * joins them.
     */
    HashMap<String, String> mIatResults = new LinkedHashMap<>();
    int ret;
    RecognizerListener mRecognizerListener = new IatResultListener(this);

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice);
        tv_des = findViewById(R.id.tv_des);
        ll_open = findViewById(R.id.ll_open);
        waveLineView = findViewById(R.id.waveLineView);
        mIat = SpeechRecognizer.createRecognizer(this, new SpeechInitListener(this));
        ll_open.setOnClickListener(new StartListeningClickListener(this));
    }

    void setParam() {
        mIat.setParameter("language", "zh_cn");
        // IatResultListener parses results as JSON, so JSON is the only result type it can read.
        mIat.setParameter("result_type", "json");
    }
}
