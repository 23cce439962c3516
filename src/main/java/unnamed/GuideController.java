/*
 * Base for an on-screen guide whose subclasses supply binding, display, enablement and callbacks;
 * run() only calls showGuide, so a controller can be posted wherever a Runnable is accepted. The
 * static helpers put one overlay, inflated from a layout, on the activity's decor view or take it
 * off again. A process-wide flag records whether the guide is visible, and nothing in this class
 * sets it itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelnotor.nicaifu.R;

public abstract class GuideController implements Runnable {
    public static final String TAG = "MineGuide";
    /**
     * Volatile, so a value written on one thread is seen by any thread that reads it through
     * isMineGuideShown.
     */
    public static volatile boolean mineGuideVisible = false;
    public String pageName;

    public static boolean isMineGuideShown() {
        return mineGuideVisible;
    }

    public static void setMineGuideShown(boolean visible) {
        mineGuideVisible = visible;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public static void addGuideLayer(Context context) {
        if (context == null) {
            return;
        }
        Activity activity = UiUtils.getActivityFromContext(context);
        if (activity == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is added only when no view with the guide-layer id is present yet, so
        // repeated calls add at most one overlay, provided the inflated layout carries that id.
        if (decorView != null && decorView.findViewById(R.id.ncf_guide_layer) == null) {
            decorView.addView(LayoutInflater.from(activity).inflate(R.layout.ncf_mine_guide_page, null));
        }
    }

    public static void removeGuideLayer(Context context) {
        if (context == null) {
            return;
        }
        Activity activity = UiUtils.getActivityFromContext(context);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // findViewById returns the first match, so each call removes at most one overlay.
        if (decorView != null && decorView.findViewById(R.id.ncf_guide_layer) != null) {
            decorView.removeView(decorView.findViewById(R.id.ncf_guide_layer));
        }
    }

    public abstract void bindGuideView(View view);

    public abstract void showGuide();

    public abstract boolean isGuideEnabled();

    public abstract void onGuideDismissed();

    public abstract void onGuideVisibilityChanged(boolean visible);

    @Override
    public void run() {
        showGuide();
    }
}
