/*
 * Sets an activity's status bar colour and icon shade; setStatusBarColor is the same call under
 * another name.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar. Mode 1 gives dark icons (for a light bar), any other mode light icons.
 */
public class StatusBarHelper {

    public static void setStatusBar(Activity activity, int color, int mode) {
        // Below Lollipop the bar colour cannot be set, so nothing happens; a null activity is
        // ignored too.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The window must draw the system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes, and the other visibility flags are kept. The
            // icon shade needs Marshmallow.
            flags = mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void setStatusBarColor(Activity activity, int color, int mode) {
        setStatusBar(activity, color, mode);
    }
}
