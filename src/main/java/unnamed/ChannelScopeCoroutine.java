/*
 * Ties a channel to a coroutine context: exceptions passed to H0 go to uw.b with this object's
 * context and are reported as handled, and b1 hands a cancellation cause to the B1() channel.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChannelScopeCoroutine<E> extends hm<E> implements d4<E> {
    public ChannelScopeCoroutine(@NotNull kotlin.coroutines.d context, @NotNull fm<E> channel, boolean active) {
        super(context, channel, false, active);
        this.J0(context.get(ex0.u0));
    }

    @Override
    public boolean H0(@NotNull Throwable exception) {
        uw.b(this.getContext(), exception);
        return true;
    }

    @Override
    public void b1(@Nullable Throwable cause) {
        v42 channel = this.B1();
        CancellationException cancellation = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellation = (CancellationException) cause;
            }
            // A non-null cause that is not already a CancellationException is wrapped by l90.a
            // with a message built from rz.a(this); a null cause stays null and is passed on as
            // null.
            if (cancellation == null) {
                cancellation = l90.a(rz.a(this) + " was cancelled", cause);
            }
        }

        channel.b(cancellation);
    }
}
