/*
 * Robolectric tests for the terms screen. JUnit builds a fresh LauncherActivity for each test
 * through the field initialisers. The tests cover agreeing with and without storage permission,
 * refusing, and opening and closing the terms page.
 */
package app.browser.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private final LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);

    @Test
    public void agreeAsksForStorageThenOpensWebScreen() {
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals(View.GONE, activity.iv_Law.getVisibility());
        assertTrue(AppConfig.isLawAgreed);
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS, so that intent is the first one taken from the queue.
        assertEquals(100, shadow.getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        // A denial still leads to WebActivity, because LauncherActivity jumps whatever the result.
        activity.onRequestPermissionsResult(100, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(WebActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeWithStorageGrantedOpensWebScreenAtOnce() {
        // With storage granted up front, agreement starts WebActivity and makes no request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.btn_agree).performClick();
        assertNull(shadow.getLastRequestedPermission());
        assertEquals(WebActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeToastsAndStays() {
        activity.findViewById(R.id.btn_disagree).performClick();
        // Only the toast's prefix is matched.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u8BF7\u60A8\u4ED4\u7EC6\u9605\u8BFB"));
        assertEquals(View.VISIBLE, activity.iv_Law.getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void linkShowsTermsPageAndBackKeyClosesIt() {
        activity.findViewById(R.id.tv_link).performClick();
        assertEquals(View.VISIBLE, activity.frmWebsite.getVisibility());
        // The link loads a bundled asset page into the terms WebView and shows its frame.
        assertEquals("file:///android_asset/dihecfdiefc.htm", shadowOf(activity.webView).getLastLoadedUrl());
        // onKeyDown returns true because back was used to close the frame.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(View.GONE, activity.frmWebsite.getVisibility());
    }
}
