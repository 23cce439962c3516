/*
 * Reads the installed app's version and channel from the package manager through the application
 * context, and tells whether the current process is the app's main one. Lookups that fail fall
 * back to empty values instead of throwing.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Process;

import com.pelnotor.nicaifu.framework.NcfApplication;

/**
 * Version, channel and process facts of the installed app. The channel is the manifest
 * meta-data {@code CHANNEL}; {@link #channelFromSystem} tells a preinstalled (system) app.
 */
public class AppInfoUtil {

    public static final String CHANNEL_KEY = "CHANNEL";
    /**
     * This is set only as a side effect of getChannel, so it stays false until that method has
     * run.
     */
    public static boolean channelFromSystem;

    private static PackageInfo packageInfo() {
        Context context = NcfApplication.getApplication();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An empty PackageInfo has a null versionName and a versionCode of 0, so the two
            // getters below yield "" and 0 when the lookup fails.
            return new PackageInfo();
        }
    }

    public static String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    public static int getVersionCode() {
        return packageInfo().versionCode;
    }

    public static String getChannel() {
        Context context = NcfApplication.getApplication();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channelFromSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            Bundle meta = info.metaData;
            // Meta-data values need not be strings, since a numeric manifest value comes back as a
            // number, so String.valueOf turns any of them into text. A missing bundle or key gives
            // "".
            return meta == null || meta.get(CHANNEL_KEY) == null ? "" : String.valueOf(meta.get(CHANNEL_KEY));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            // When the running processes cannot be listed, the answer is true, so setup meant only
            // for the main process still runs.
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
            if (process.pid == Process.myPid()) {
                // The main process carries the package name. A secondary process has a suffixed
                // name such as com.x.app:push and yields false.
                return context.getPackageName().equals(process.processName);
            }
        }
        return true;
    }

    public static void printDebugInfo(Context context) {
        AppLogger.debugWithTag("AppInfo", "package=" + context.getPackageName() + " version=" + getVersionName()
                + "(" + getVersionCode() + ") channel=" + getChannel() + " device=" + DeviceUtils.getDeviceId());
    }
}
