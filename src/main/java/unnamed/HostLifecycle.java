/*
 * Attach/detach contract for a HostComponent, with a nested start/stop observer interface.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface HostLifecycle {
    void attach(@NonNull HostComponent hostComponent);

    void detach();

    interface LifecycleObserver {
        void onStart();

        void onStop();
    }
}
