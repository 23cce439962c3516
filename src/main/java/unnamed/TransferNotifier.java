/*
 * Launches a bank's app by package name from the application context. If the app cannot be
 * launched, the given message is shown as a toast instead.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelnotor.nicaifu.framework.NcfApplication;

/**
 * Opens a bank's app for a transfer, or tells the user to install it first.
 */
public class TransferNotifier {

    private static final TransferNotifier INSTANCE = new TransferNotifier();

    public static TransferNotifier getInstance() {
        return INSTANCE;
    }

    public void showMessage(String packageName, String message) {
        Context context = NcfApplication.getApplication();
        // Null when the package is not installed or has no launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) {
            // Needed because the activity is started from the application context, not from an
            // activity.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        } else {
            ToastUtils3.show(context, message);
        }
    }
}
