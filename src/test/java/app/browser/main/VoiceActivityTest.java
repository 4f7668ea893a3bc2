/*
 * Robolectric tests for voice search, from WebActivity to VoiceActivity and back. setUp marks the
 * terms as agreed so the WebActivity overlay stays hidden. The tests cover the microphone request
 * and the confirm dialog, starting without the microphone, and the full round trip from recogniser
 * results to the search URL loaded in the page.
 */
package app.browser.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.iflytek.cloud.RecognizerResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    private WebActivity web;
    private ShadowActivity shadowWeb;

    @Before
    public void setUp() {
        // isLawAgreed is static, so it is set before each build rather than left over from another
        // test.
        AppConfig.isLawAgreed = true;
        web = Robolectric.buildActivity(WebActivity.class).setup().get();
        shadowWeb = shadowOf(web);
    }

    private static void grantMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO");
    }

    @Test
    public void voiceButtonAsksForMicrophoneAndOnlyConfirmOpensVoiceScreen() {
        web.findViewById(R.id.btn_voice).performClick();
        // Without RECORD_AUDIO the voice button requests it, and Robolectric records that request
        // as a started activity, which is taken off the queue here.
        assertEquals("android.permission.RECORD_AUDIO", shadowWeb.getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowWeb.getNextStartedActivity().getAction());
        // Cancelling the dialog must start no VoiceActivity.
        WebActivityTest.click(BUTTON_NEGATIVE);
        assertNull(shadowWeb.getNextStartedActivity());
        grantMicrophone();
        web.findViewById(R.id.btn_voice).performClick();
        // With the microphone granted, confirming opens VoiceActivity for result.
        WebActivityTest.click(BUTTON_POSITIVE);
        assertEquals(VoiceActivity.class.getName(), shadowWeb.getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void startWithoutMicrophoneShowsTheErrorCode() {
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class).setup().get();
        voice.ll_open.performClick();
        // Without the microphone, starting to listen shows the failure text with error code 20006,
        // keeps the start control visible and leaves the wave hidden.
        assertEquals("\u542C\u5199\u5931\u8D25,\u9519\u8BEF\u7801\uFF1A20006", voice.tv_des.getText().toString());
        assertEquals(View.VISIBLE, voice.ll_open.getVisibility());
        assertEquals(View.GONE, voice.waveLineView.getVisibility());
    }

    @Test
    public void resultsAreJoinedBySnAndSearched() {
        grantMicrophone();
        web.showIatDialog();
        // The intent WebActivity sent is reused, so receiveResult below matches this request.
        Intent request = shadowWeb.getNextStartedActivityForResult().intent;
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, request).setup().get();
        voice.ll_open.performClick();
        assertEquals(View.VISIBLE, voice.waveLineView.getVisibility());
        assertEquals(View.GONE, voice.ll_open.getVisibility());
        // Result sn 1 holds two words, the first with two candidates of which only the first
        // counts. Result sn 2 is the last one and triggers joining, display and finishing.
        voice.mRecognizerListener.onResult(new RecognizerResult("{\"sn\":1,\"ws\":[{\"cw\":[{\"w\":\"\u4F60\"},{\"w\":\"\u5C3C\"}]},{\"cw\":[{\"w\":\"\u597D\"}]}]}"), false);
        voice.mRecognizerListener.onResult(new RecognizerResult("{\"sn\":2,\"ws\":[{\"cw\":[{\"w\":\"\u4E16\u754C\"}]}]}"), true);
        assertEquals("\u4F60\u597D\u4E16\u754C", voice.tv_des.getText().toString());
        assertTrue(voice.isFinishing());
        shadowWeb.receiveResult(request, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        // The joined text arrives percent-encoded as UTF-8 at the end of the search URL loaded
        // into the page.
        assertEquals("https://www.baidu.com/s?wd=%E4%BD%A0%E5%A5%BD%E4%B8%96%E7%95%8C", shadowOf((android.webkit.WebView) web.mWebView.getView()).getLastLoadedUrl());
    }
}
