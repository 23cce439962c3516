/*
 * Checks whether an app is installed by asking the PackageManager for the package info of a given
 * package name. A NameNotFoundException means the app is absent, and the method then returns
 * false. The four fixed-name helpers each pass one package name to isAppInstalled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppInstallChecker {

    public static boolean isAppInstalled(Context context, String packageName) {
        // An empty or null name returns false without querying the PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    public static boolean isQqInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isAppInstalled(context, "com.sina.weibo");
    }

    public static boolean isWeiboLiteInstalled(Context context) {
        return isAppInstalled(context, "com.sina.weibolite");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }
}
