/*
 * Stand-in for iFlytek's speech SDK (not served by any registry, and no served package recognises
 * Chinese speech offline). It cannot hear: startListening only checks that the app may record
 * audio (else 20006, the SDK's recorder error); results reach the listener from whoever
 * plays the SDK's part.
 */
package com.iflytek.cloud;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.HashMap;

public class SpeechRecognizer {

    private final Context context;
    private final HashMap<String, String> parameters = new HashMap<>();

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        listener.onInit(0);
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        return context.checkPermission(Manifest.permission.RECORD_AUDIO, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED ? 0 : 20006;
    }
}
