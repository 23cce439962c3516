/*
 * Callback for the start of a task and for its non-null CallbackResult.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener2 {

    void onStarted();

    void onResult(@NonNull CallbackResult result);

}
