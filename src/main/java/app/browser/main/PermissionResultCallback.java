/*
 * Result callback that unboxes its argument as a Boolean and shows a failure toast when it is
 * false; a true result does nothing.
 */
package app.browser.main;

import app.browser.main.Helpers.ToastHelper;
import app.browser.main.Helpers.ResultCallback;

class PermissionResultCallback implements ResultCallback {

    final WebActivity webActivity;

    PermissionResultCallback(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void CallBack(Object obj) {
        if (!(Boolean) obj)
            ToastHelper.showToast(webActivity, "\u6743\u9650\u8BF7\u6C42\u5931\u8D25");
    }
}
