package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where a downloaded update APK is kept: the app's external download folder, or its files folder. */
public class ApkFileHelper {

    public static String getApkPath(Context context, String apkName) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        return new File(dir != null ? dir : context.getFilesDir(), apkName).getPath();
    }

    public static boolean isApkExists(Context context, String apkName) {
        return new File(getApkPath(context, apkName)).isFile();
    }

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
