/*
 * Checks and requests runtime permissions. A request's outcome comes back through the activity's
 * onRequestPermissionsResult with the same requestCode.
 */
package app.browser.main.Helpers;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public class PermissionUtil {

    /**
     * Returns true only if each permission is granted to this process's pid and uid. It stops at
     * the first one that is not, and an empty array gives true.
     */
    public static boolean isHasPermisssions(Context context, String[] permissions) {
        for (String permission : permissions)
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    public static void requestPermisssions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
