package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Tells the user that a permission (named in the text, e.g. "相机") was refused and offers the
 * app's system settings page to turn it on.
 */
public class PermissionDialog extends AlertDialog {

    public PermissionDialog(Activity activity, String permissionName) {
        this(activity, permissionName, false);
    }

    public PermissionDialog(Activity activity, String permissionName, boolean cancelable) {
        super(activity);
        setCancelable(cancelable);
        setTitle("权限申请");
        setMessage("请在系统设置中开启" + permissionName + "权限");
        setButton(BUTTON_POSITIVE, "去设置", (dialog, which) -> activity.startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
