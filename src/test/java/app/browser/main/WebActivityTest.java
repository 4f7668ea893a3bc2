/*
 * Robolectric tests for WebActivity's page handling, toolbar, exit dialog, pull-to-refresh,
 * downloads and terms overlay. setUp resets the static AppConfig fields and builds a fresh
 * activity. It keeps the underlying platform WebView, its shadow and its WebViewClient, so tests
 * can drive page callbacks directly. The helpers drain the main looper, press dialog buttons, poll
 * for background work, swap in a script-recording WebView, simulate a pull and press back.
 */
package app.browser.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import in.srain.cube.views.ptr.PtrFrameLayout;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private WebActivity activity;
    private android.webkit.WebView page;
    private ShadowWebView shadowPage;
    private WebViewClient client;

    @Before
    public void setUp() {
        // AppConfig fields are static and outlive each test, so every one that the tests change is
        // reset here.
        AppConfig.isLawAgreed = false;
        AppConfig.customScript = "";
        AppConfig.isContextMenuEnabled = true;
        activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // getView gives the platform WebView inside the SDK WebView, which Robolectric can shadow.
        page = (android.webkit.WebView) activity.mWebView.getView();
        shadowPage = shadowOf(page);
        client = shadowPage.getWebViewClient();
    }

    static void idle() {
        // Runs every task now due on the main looper, such as runOnUiThread posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses a button on the newest dialog, then drains the looper so the listener's effects
     * land.
     */
    static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart (about 5 s), draining the main looper each time so
        // work posted from background threads runs. On timeout it simply returns, and the
        // following assertion fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    private List<String> recordScripts() {
        List<String> scripts = new ArrayList<>();
        // Replaces mWebView with a subclass that records scripts instead of running them. Only
        // code that reads activity.mWebView afterwards sees it; the page and its client stay the
        // same.
        activity.mWebView = new WebView(activity) {
            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                scripts.add(script);
            }
        };
        return scripts;
    }

    private void pull() {
        View frame = activity.findViewById(R.id.ptrFrame);
        // Down at y 100, moves from 150 to 900 in 50 px steps, and up at 900: an 800 px downward
        // drag.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 900; y += 50)
            frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, y, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 900, 0));
    }

    private void pressBack() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void loadsHomeAndSendsOtherSchemesOut() {
        assertEquals(AppConfig.homeUrl, shadowPage.getLastLoadedUrl());
        // An https URL, even in upper case, stays in the page, while a weixin: URL is handed to
        // ACTION_VIEW.
        assertFalse(client.shouldOverrideUrlLoading(page, "HTTPS://www.site.example/a"));
        assertTrue(client.shouldOverrideUrlLoading(page, "weixin://dl/Chat"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("weixin://dl/Chat", intent.getDataString());
    }

    @Test
    public void pageFinishRunsScriptsAndOffersAnAdFiveSecondsLater() {
        List<String> scripts = recordScripts();
        AppConfig.customScript = "document.title='x';";
        AppConfig.isContextMenuEnabled = false;
        client.onPageFinished(page, AppConfig.homeUrl);
        // Scripts arrive in order: the custom script, the context-menu script when menus are off,
        // then the java_obj.getSource bridge.
        assertEquals("document.title='x';", scripts.get(0));
        assertTrue(scripts.get(1).contains("contextmenu"));
        assertTrue(scripts.get(2).contains("window.java_obj.getSource("));
        // No dialog yet: the ad offer appears only after 5 s of main looper time.
        assertNull(ShadowAlertDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        click(BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        // Confirming closes the dialog and logs the ad request under tag ad.
        assertEquals("ad requested, flag true", ShadowLog.getLogsForTag("ad").get(0).msg);
    }

    @Test
    public void emptyCustomScriptInjectsNothing() {
        List<String> scripts = recordScripts();
        client.onPageFinished(page, AppConfig.homeUrl);
        // With an empty custom script and menus on, only the fullscreen script is sent.
        assertEquals(1, scripts.size());
        assertTrue(scripts.get(0).contains("webkitfullscreenchange"));
    }

    @Test
    public void pageBridgeTurnsScreenForVerticalVideo() {
        ((OrientationConfig) shadowPage.getJavascriptInterface("java_obj")).getSource(true);
        // getSource posts its work to the UI thread, so the looper must run before the orientation
        // changes.
        idle();
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, applied for a vertical video.
        assertEquals(1, activity.getRequestedOrientation());
    }

    @Test
    public void barGoesBackForwardAndReloads() {
        shadowPage.pushEntryToHistory(AppConfig.homeUrl);
        shadowPage.pushEntryToHistory("https://www.site.example/a");
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(1, shadowPage.getGoBackInvocations());
        // Going back leaves the forward button as it was; only the page finish below refreshes it.
        assertFalse(activity.btn_forward.isEnabled());
        client.onPageFinished(page, AppConfig.homeUrl);
        assertTrue(activity.btn_forward.isEnabled());
        activity.btn_forward.performClick();
        assertEquals(1, shadowPage.getGoForwardInvocations());
        activity.findViewById(R.id.btn_reload).performClick();
        assertEquals(1, shadowPage.getReloadInvocations());
    }

    @Test
    public void exitAsksFirst() {
        activity.findViewById(R.id.btn_exit).performClick();
        // Cancel dismisses the exit dialog and keeps the activity open.
        click(BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        // Back with no help frame open shows the same dialog, and confirming finishes the
        // activity.
        pressBack();
        click(BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pullAtTheTopReloads() {
        page.scrollTo(0, 300);
        // Scrolled 300 px down, the pull is refused, so nothing reloads.
        pull();
        assertEquals(0, shadowPage.getReloadInvocations());
        page.scrollTo(0, 0);
        pull();
        assertEquals(1, shadowPage.getReloadInvocations());
        PtrFrameLayout frame = activity.findViewById(R.id.ptrFrame);
        // At the top, the pull reloads and the frame stays refreshing until RefreshCompleteTask
        // runs 1000 ms later.
        assertTrue(frame.isRefreshing());
        // The frame's scroller reposts itself until time moves, so time moves by hand.
        for (int i = 0; i < 200; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertFalse(frame.isRefreshing());
    }

    @Test
    public void downloadSavesTheBodyAndToasts() throws Exception {
        // A loopback server on a free port (0) serves a five-byte body at one path; any other path
        // gets a 404.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/files/notes.txt", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("hello".getBytes());
            exchange.close();
        });
        server.start();
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        try {
            shadowPage.getDownloadListener().onDownloadStart(base + "/missing.txt", "", "", "text/plain", 0);
            // A missing file makes the download fail: it logs under tag download and shows no
            // toast.
            idleUntil(() -> !ShadowLog.getLogsForTag("download").isEmpty());
            assertNull(ShadowToast.getLatestToast());
            shadowPage.getDownloadListener().onDownloadStart(base + "/files/notes.txt", "", "", "text/plain", 5);
            idleUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            // The server stops even when polling or an assertion throws.
            server.stop(0);
        }
        assertEquals("\u4E0B\u8F7D\u5B8C\u6210", ShadowToast.getTextOfLatestToast());
        // The name comes from the URL path, so the body lands in Downloads as notes.txt.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "notes.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void overlayAgreeAsksForStorageAndARefusalToasts() {
        // setUp cleared isLawAgreed, so the overlay starts visible.
        assertEquals(View.VISIBLE, activity.iv_Law.getVisibility());
        activity.findViewById(R.id.btn_agree).performClick();
        assertEquals(View.GONE, activity.iv_Law.getVisibility());
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED; any denial makes the combined grant false and shows the failure
        // toast.
        activity.onRequestPermissionsResult(100, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {-1});
        assertEquals("\u6743\u9650\u8BF7\u6C42\u5931\u8D25", ShadowToast.getTextOfLatestToast());
        // Agreement stays in the static flag, so a newly built WebActivity hides its overlay.
        assertEquals(View.GONE, Robolectric.buildActivity(WebActivity.class).setup().get().iv_Law.getVisibility());
    }

    @Test
    public void overlayDisagreeToastsAndHelpClosesWithBackKey() {
        activity.findViewById(R.id.btn_disagree).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u8BF7\u60A8\u4ED4\u7EC6\u9605\u8BFB"));
        activity.findViewById(R.id.tv_link).performClick();
        // The help link loads a bundled asset page into the overlay's WebView.
        assertEquals("file:///android_asset/hhccgeedeib.htm", shadowOf(activity.webView).getLastLoadedUrl());
        pressBack();
        assertEquals(View.GONE, activity.frmWebsite.getVisibility());
        // Back only closed the help frame; no exit dialog was shown.
        assertNull(ShadowAlertDialog.getLatestDialog());
    }
}
