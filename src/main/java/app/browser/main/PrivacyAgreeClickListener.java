/*
 * Launcher counterpart of the agree check. It hides iv_Law and calls jumpWithPermission when no
 * agreement is required, or when one is required and the construction flag is true; otherwise the
 * click is ignored.
 */
package app.browser.main;

import android.view.View;

class PrivacyAgreeClickListener implements android.view.View.OnClickListener {

    final boolean hasAgreedLaw;
    final LauncherActivity launcherActivity;

    PrivacyAgreeClickListener(LauncherActivity launcheractivity, boolean flag) {
        launcherActivity = launcheractivity;
        hasAgreedLaw = flag;
    }

    @Override
    public void onClick(View view) {
        if(AppConfig.needsLawAgreement && hasAgreedLaw || !AppConfig.needsLawAgreement) {
            launcherActivity.iv_Law.setVisibility(View.GONE);
            launcherActivity.jumpWithPermission();
        }
    }
}
