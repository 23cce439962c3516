/*
 * Runs the action while holding the monitor of lock and returns its result. An exception from the
 * action is rethrown unchanged after as0.d(1), and as0.c(1) runs in finally.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

public final class LockUtilsKt {
    @InternalCoroutinesApi
    public static final <T> T synchronizedInvoke(@NotNull Object lock, @NotNull fg0<? extends T> action) {
        try {
            synchronized (lock) {
                try {
                    T result = action.invoke();
                    as0.d(1);
                    return result;
                } catch (Throwable e) {
                    as0.d(1);
                    throw e;
                }
            }
        } finally {
            as0.c(1);
        }
    }
}
