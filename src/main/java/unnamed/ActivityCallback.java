package unnamed;

import android.app.Activity;

/**
 * Screen callbacks: a back press handed to a listener, and the results of the gesture-lock
 * screen (no-ops unless a screen overrides them).
 */
public interface ActivityCallback {

    void onBackPressed(Activity activity);

    default void onPatternError(int errorCode) {
    }

    default void onPatternCanceled() {
    }

    default void onPatternFailed() {
    }

    default void onPatternRetry() {
    }

    default void onPatternDisabled() {
    }

    default void onPatternForgot() {
    }
}
