/*
 * Stand-in for the ad network, which is not rebuilt here: it shows no ad and logs each request.
 */
package app.browser.main.Helpers;

import android.content.Context;

public class AdHelper {

    public static void addRandomAd(Context context) {
        LogUtil.log("ad", "ad requested");
    }

    public static void addRandomAd(boolean flag, Context context) {
        LogUtil.log("ad", "ad requested, flag " + flag);
    }
}
