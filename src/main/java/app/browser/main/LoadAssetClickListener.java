/*
 * Click handler that makes the launcher's frmWebsite container visible and loads a bundled HTML
 * asset page into its web view.
 */
package app.browser.main;

import android.view.View;

class LoadAssetClickListener implements android.view.View.OnClickListener {

    final LauncherActivity launcherActivity;

    LoadAssetClickListener(LauncherActivity launcheractivity) {
        launcherActivity = launcheractivity;
    }

    @Override
    public void onClick(View view) {
        launcherActivity.frmWebsite.setVisibility(View.VISIBLE);
        launcherActivity.webView.loadUrl("file:///android_asset/dihecfdiefc.htm");
    }
}
