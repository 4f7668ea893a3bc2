/*
 * Click handler that hides iv_Law and calls jumpWithPermission when no agreement is required, or
 * when one is required and the construction flag is true.
 */
package app.browser.main;

import android.view.View;

class LawAgreeClickListener implements android.view.View.OnClickListener {

    final boolean hasAgreedLaw;
    final WebActivity webActivity;
    

    LawAgreeClickListener(WebActivity webactivity, boolean flag) {
        webActivity = webactivity;
        hasAgreedLaw = flag;
    }

    @Override
    public void onClick(View view) {
        // For example, with needsLawAgreement true and a false flag, the click does nothing.
        if(AppConfig.needsLawAgreement && hasAgreedLaw || !AppConfig.needsLawAgreement) {
            webActivity.iv_Law.setVisibility(View.GONE);
            webActivity.jumpWithPermission();
        }
    }
}
