/*
 * First screen, showing the terms overlay. Agreeing leads to jumpWithPermission, which records
 * agreement in AppConfig, asks for storage permission if it is missing, and then opens WebActivity
 * through JumpTask, whether or not the permission was granted. The link opens the terms frame, and
 * the back key closes it.
 */
package app.browser.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import app.browser.main.Helpers.PermissionUtil;

public class LauncherActivity extends Activity {

    View iv_Law;
    View frmWebsite;
    WebView webView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.law);
        iv_Law = findViewById(R.id.iv_Law);
        frmWebsite = findViewById(R.id.frmWebsite);
        webView = findViewById(R.id.webView);
        findViewById(R.id.btn_agree).setOnClickListener(new PrivacyAgreeClickListener(this, true));
        findViewById(R.id.btn_disagree).setOnClickListener(new PrivacyToastClickListener(this));
        findViewById(R.id.tv_link).setOnClickListener(new LoadAssetClickListener(this));
    }

    void jumpWithPermission() {
        AppConfig.isLawAgreed = true;
        String permissions[] = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        // If storage is already granted, jump now; otherwise request it with code 100 and let
        // onRequestPermissionsResult do the jump.
        if (PermissionUtil.isHasPermisssions(this, permissions))
            runOnUiThread(new JumpTask(this));
        else
            PermissionUtil.requestPermisssions(this, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Jumps for any request code and result, so a refusal still opens the web screen.
        runOnUiThread(new JumpTask(this));
    }

    void jump() {
        startActivity(new Intent(this, WebActivity.class));
        // Finishing removes this screen from the back stack, so back in WebActivity does not
        // return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only to close an open terms frame; otherwise default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && frmWebsite.getVisibility() == View.VISIBLE) {
            frmWebsite.setVisibility(View.GONE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
