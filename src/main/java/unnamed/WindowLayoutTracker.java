/*
 * Forwards window layout listener registration and removal to a WindowInfoTrackerCallbackAdapter,
 * which delivers WindowLayoutInfo updates for an activity to a consumer on the given executor.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.WindowLayoutInfo;

import java.util.concurrent.Executor;

public class WindowLayoutTracker {

    @NonNull
    public final WindowInfoTrackerCallbackAdapter adapter;

    public WindowLayoutTracker(@NonNull WindowInfoTrackerCallbackAdapter adapter) {
        this.adapter = adapter;
    }

    public void addLayoutListener(@NonNull Activity activity, @NonNull Executor executor, @NonNull Consumer<WindowLayoutInfo> consumer) {
        adapter.addWindowLayoutInfoListener(activity, executor, consumer);
    }

    /**
     * Pass the same consumer instance that was given to addLayoutListener to stop its updates.
     */
    public void removeLayoutListener(@NonNull Consumer<WindowLayoutInfo> consumer) {
        adapter.removeWindowLayoutInfoListener(consumer);
    }
}
