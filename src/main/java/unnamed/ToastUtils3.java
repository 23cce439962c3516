/*
 * Every overload ends in show(context, text, shortTime), and the forms without a duration use the
 * short one. showRes and showResToast first turn a string resource into text.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Static toasts through the one shared {@link ToastHelper} toast. In the three-argument forms
 * {@code shortTime} picks the short duration, else the long one.
 */
public class ToastUtils3 {

    public static void show(Context context, CharSequence text) {
        show(context, text, true);
    }

    public static void show(Context context, CharSequence text, boolean shortTime) {
        // A null context or null text shows nothing.
        if (context == null || text == null) {
            return;
        }
        // The helper is handed the application context, never the caller's activity.
        ToastHelper.getInstance(context.getApplicationContext())
                .showTextWithDuration(shortTime ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG, text);
    }

    public static void showToast(Context context, CharSequence text) {
        show(context, text, true);
    }

    public static void showToast(Context context, CharSequence text, boolean shortTime) {
        show(context, text, shortTime);
    }

    public static void showText(Context context, CharSequence text) {
        show(context, text, true);
    }

    public static void showTextToast(Context context, CharSequence text, boolean shortTime) {
        show(context, text, shortTime);
    }

    public static void showTip(Context context, CharSequence text) {
        show(context, text, true);
    }

    public static void showMessage(Context context, CharSequence text) {
        show(context, text, true);
    }

    public static void showRes(Context context, int resId) {
        showResToast(context, resId, true);
    }

    public static void showResToast(Context context, int resId, boolean shortTime) {
        // getString needs the context, so a null context shows nothing here too.
        if (context != null) {
            show(context, context.getString(resId), shortTime);
        }
    }
}
