/*
 * Works on WebActivity's mWebView, which must exist before the frame asks whether it may refresh.
 * The frame's refreshing state is ended by a RefreshCompleteTask posted on ptrFrame one second
 * after the reload starts, not when the page finishes loading.
 */
package app.browser.main;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pull to refresh: pullable only at the top of the page; a pull reloads it.
 */
class RefreshHelper implements PtrHandler {

    final WebActivity webActivity;
    final PtrFrameLayout ptrFrame;

    RefreshHelper(WebActivity webactivity, PtrFrameLayout ptrframelayout) {
        webActivity = webactivity;
        ptrFrame = ptrframelayout;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // At scrollY 0 a pull is accepted; scrolled 300 px down it is refused.
        return webActivity.mWebView.getWebScrollY() == 0;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        webActivity.mWebView.reload();
        ptrFrame.postDelayed(new RefreshCompleteTask(this), 1000L);
    }
}
