/*
 * Click handler that puts a feature behind an ad prompt. It first requests audio recording
 * permission if needed, then shows a two-button dialog: confirm goes to ConfirmAdListener and
 * cancel goes to CancelNoOpClickListener.
 */
package app.browser.main;

import android.os.Build;
import android.view.View;

import app.browser.main.Helpers.PermissionUtil;

class AdGateClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    AdGateClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        String permissions[] = {"android.permission.RECORD_AUDIO"};
        // The request (code 100) is made only on API 23 and later when the permission is missing;
        // the dialog is shown right after in every case, whatever the permission state.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionUtil.isHasPermisssions(webActivity, permissions))
            PermissionUtil.requestPermisssions(webActivity, permissions, 100);
        (new DialogBuilder(webActivity)).setTitleEx("\u63D0\u793A").setMessageEx("\u8BF7\u89C2\u770B\u5E7F\u544A\u540E\u4F7F\u7528\u672C\u529F\u80FD").setPositiveButton("\u786E\u5B9A", new ConfirmAdListener(this)).setNegativeButton("\u53D6\u6D88", new CancelNoOpClickListener(this)).show();
    }
}
