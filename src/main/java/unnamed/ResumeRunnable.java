/*
 * Runnable that, when run, resumes the stored continuation on the stored dispatcher with the
 * UnitValue singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ResumeRunnable implements Runnable {
    @NotNull
    public final CoroutineContextType dispatcher;
    @NotNull
    public final SuspendedCall<UnitValue> continuation;

    public ResumeRunnable(@NotNull CoroutineContextType dispatcher, @NotNull SuspendedCall<? super UnitValue> continuation) {
        this.dispatcher = dispatcher;
        // Unchecked cast from ? super UnitValue, so the field can receive UnitValue.INSTANCE in
        // run.
        this.continuation = (SuspendedCall<UnitValue>)continuation;
    }

    @Override
    public void run() {
        this.continuation.resumeOn(this.dispatcher, UnitValue.INSTANCE);
    }
}
