/*
 * Click handler that calls the WebActivity's exit method for any click on the view.
 */
package app.browser.main;

import android.view.View;

class ExitClickListener implements android.view.View.OnClickListener {

    final WebActivity webActivity;

    ExitClickListener(WebActivity webactivity) {
        webActivity = webactivity;
    }

    @Override
    public void onClick(View view) {
        webActivity.exit();
    }
}
