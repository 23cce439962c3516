/*
 * Adapts an Action into a Runnable that calls action.invoke() each time it runs.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RunnableUtils {
    @NotNull
    public static final Runnable toRunnable(@NotNull Action<UnitValue> action) {
        return new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
    }
}
