/*
 * Main browser screen. onCreate wires up the SDK WebView (JavaScript, PageWebViewClient,
 * DownloadStartListener and the java_obj bridge), pull-to-refresh, the toolbar buttons and the
 * terms overlay, then loads AppConfig.homeUrl. The other methods serve those listeners: URL checks
 * and hand-off to other apps, forward button state, the exit dialog, storage permission, and the
 * voice search round trip through VoiceActivity.
 */
package app.browser.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import app.browser.main.Helpers.LogUtil;
import app.browser.main.Helpers.PermissionUtil;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class WebActivity extends Activity {

    Context context;
    WebView mWebView;
    View iv_Law;
    View frmWebsite;
    android.webkit.WebView webView;
    Handler mAdHandler;
    View btn_forward;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = this;
        setContentView(R.layout.activity_web);
        // mAdHandler runs ConfirmDialogHelper on the main looper, so a message 0 sent from any
        // thread shows the ad dialog on the UI thread.
        mAdHandler = new Handler(Looper.getMainLooper(), new ConfirmDialogHelper(this));
        mWebView = findViewById(R.id.mWebView);
        // JavaScript must be on for the page to call the java_obj bridge registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new PageWebViewClient(this));
        mWebView.setDownloadListener(new DownloadStartListener(this));
        mWebView.addJavascriptInterface(new OrientationConfig(this), "java_obj");
        PtrFrameLayout ptrFrame = findViewById(R.id.ptrFrame);
        ptrFrame.setPtrHandler(new RefreshHelper(this, ptrFrame));
        btn_forward = findViewById(R.id.btn_forward);
        btn_forward.setOnClickListener(new ForwardClickListener(this));
        findViewById(R.id.btn_back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.btn_reload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btn_voice).setOnClickListener(new AdGateClickListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        iv_Law = findViewById(R.id.iv_Law);
        frmWebsite = findViewById(R.id.frmWebsite);
        webView = findViewById(R.id.webView);
        findViewById(R.id.btn_agree).setOnClickListener(new LawAgreeClickListener(this, true));
        findViewById(R.id.btn_disagree).setOnClickListener(new PrivacyToastListener(this));
        findViewById(R.id.tv_link).setOnClickListener(new ShowHelpClickListener(this));
        // The overlay shows only until agreement is recorded in the static AppConfig.isLawAgreed,
        // so later WebActivity instances in the same process start with it hidden.
        iv_Law.setVisibility(AppConfig.isLawAgreed ? View.GONE : View.VISIBLE);
        mWebView.loadUrl(AppConfig.homeUrl);
    }

    boolean urlCanLoad(String url) {
        // Prefix test only: http:, https: and file: URLs pass, while a weixin: or about:blank URL
        // gives false.
        return url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:");
    }

    void startThirdpartyApp(String url) {
        try {
            // ACTION_VIEW with the raw URI lets another installed app take the URL; when no app
            // can, the exception is only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            LogUtil.log("web", "no app for " + url);
        }
    }

    void changGoForwardButton(WebView webview) {
        btn_forward.setEnabled(webview.canGoForward());
    }

    void exit() {
        (new ExitDialogHelper(this)).show();
    }

    void jumpWithPermission() {
        // Unlike LauncherActivity's version, this only records agreement and requests storage if
        // it is missing; it opens nothing.
        AppConfig.isLawAgreed = true;
        String permissions[] = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!PermissionUtil.isHasPermisssions(this, permissions))
            PermissionUtil.requestPermisssions(this, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = true;
        // The grant is true only if every entry is PERMISSION_GRANTED, so {0, -1} gives false.
        for (int result : grantResults)
            granted &= result == PackageManager.PERMISSION_GRANTED;
        (new PermissionResultCallback(this)).CallBack(granted);
    }

    void showIatDialog() {
        // Request code 1 is the code onActivityResult checks for.
        startActivityForResult(new Intent(this, VoiceActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a confirmed voice result triggers a search: the text is percent-encoded and
        // appended to AppConfig.searchUrl.
        if (requestCode == 1 && resultCode == RESULT_OK)
            mWebView.loadUrl(AppConfig.searchUrl + Uri.encode(intent.getStringExtra(VoiceActivity.EXTRA_TEXT)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        // Back is always consumed: it closes an open help frame, and otherwise shows the exit
        // dialog instead of leaving.
        if (frmWebsite.getVisibility() == View.VISIBLE)
            frmWebsite.setVisibility(View.GONE);
        else
            exit();
        return true;
    }
}
