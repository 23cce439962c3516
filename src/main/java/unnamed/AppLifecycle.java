package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities of the app and how many of them are started (visible).
 */
public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final AppLifecycle INSTANCE = new AppLifecycle();
    public final List<Activity> activities = new ArrayList<>();
    public int startedCount;

    public static AppLifecycle getInstance() {
        return INSTANCE;
    }

    /** A process start: no activity of the app lives yet. */
    public void onCreate(Application application) {
        activities.clear();
        startedCount = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void onTerminate(Application application) {
        application.unregisterActivityLifecycleCallbacks(this);
    }

    /**
     * True while any activity of the app is started, i.e. the app is in the foreground.
     */
    public boolean isForeground(Activity activity) {
        return startedCount > 0;
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount = Math.max(0, startedCount - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
