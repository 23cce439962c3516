/*
 * A contract for a readable source: it can report whether it is closed and how much is available,
 * fetch through a Continuation, and be released.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReadableSource {
    public boolean isClosed();

    public int getAvailableForRead();

    @Nullable
    public Object fetch(@NotNull Continuation<? super Unit> continuation);

    public void release();
}
