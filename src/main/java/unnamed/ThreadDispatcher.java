/*
 * Reports the thread given at construction, which never changes, as the ThreadEventLoop's thread.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ThreadDispatcher extends ThreadEventLoop {

    @NotNull
    public final Thread thread;

    public ThreadDispatcher(@NotNull Thread thread) {
        this.thread = thread;
    }

    @Override
    @NotNull
    public Thread getThread() {
        return thread;
    }
}
