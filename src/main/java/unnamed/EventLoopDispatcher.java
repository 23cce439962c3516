/*
 * Abstract MainDispatcher that is also a Delay. It forwards delay and invokeOnTimeout to
 * Delay.DefaultImpls, passing itself as receiver, and leaves limitedDispatcher to subclasses.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class EventLoopDispatcher extends MainDispatcher implements Delay {
    @NotNull
    public abstract EventLoopDispatcher limitedDispatcher();

    @Override
    @kotlin.Deprecated(
            level = DeprecationLevel.ERROR,
            message = "Deprecated without replacement as an internal method never intended for public use"
    )
    @Nullable
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> continuation) {
        // Delegates to the shared default so subclasses get standard delay behaviour without
        // overriding it.
        return Delay.DefaultImpls.delay(this, timeMillis, continuation);
    }

    @Override
    @NotNull
    public Disposable invokeOnTimeout(long timeMillis, @NotNull Runnable runnable, @NotNull CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, runnable, context);
    }

    public EventLoopDispatcher() {
    }

    /**
     * The marker is ignored; this only chains to the no-argument constructor.
     */
    public /*synthetic*/ EventLoopDispatcher(DefaultConstructorMarker marker) {
        this();
    }
}
