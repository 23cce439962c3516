/*
 * Checks and requests Android runtime permissions for an Activity, logging the code of each
 * request.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * class: permission
 */

public class PermissionsUtils {

    public static final String TAG = "PermissionsUtils";

    /**
     * Mutable shared default that requestPermissions reads at call time. The grant result reaches
     * the activity's onRequestPermissionsResult with this code.
     */
    public static int requestCode = 19;

    /**
     * Determine if you have permissions
     */
    public static boolean hasPermissions(Activity activity, String[] permissions) {
        // Returns false at the first permission not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions) {
        requestPermissionsWithCode(activity, permissions, requestCode);
    }

    public static void requestPermissionsWithCode(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        Log.d(TAG, "---------->requestCode=" + requestCode);
    }
}
