package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

/**
 * To create only one Toast
 * <p>
 * eg ：ToastHelper.getInstance(context).showText("display content")
 */
public class ToastHelper {
    /**
     * One Toast is reused for every call, so a new message replaces the one showing.
     */
    public Toast toast;
    public static ToastHelper instance;

    @SuppressLint("ShowToast")
    public ToastHelper(Context context) {
        // The toast is created with empty text, which each show call then fills in.
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
    }

    public static ToastHelper getInstance(Context context) {
        // Only the application context of the first context passed is kept. Later calls ignore their context argument.
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void cancel() {
        toast.cancel();
    }

    public void showResId(int resId) {
        showResIdWithDuration(Toast.LENGTH_SHORT, resId);
    }

    public void showResIdWithDuration(int duration, int resId) {
        toast.setDuration(duration);
        toast.setText(resId);
        toast.show();
    }

    public void showTextWithDuration(int duration, CharSequence text) {
        toast.setDuration(duration);
        toast.setText(text);
        toast.show();
    }

    public void showText(CharSequence text) {
        showTextWithDuration(Toast.LENGTH_SHORT, text);
    }
}
