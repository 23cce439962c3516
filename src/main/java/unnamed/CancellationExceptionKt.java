/*
 * Helpers that build a CancellationException carrying a cause, either with an explicit message or
 * with a message taken from the cause, plus an empty noOp method. The cause is set through
 * initCause after construction because the constructor takes only a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class CancellationExceptionKt {
    @SinceKotlin(
            version = "1.4"
    )
    @InlineOnly
    public static final CancellationException cancellationWithMessage(String message, Throwable cause) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }

    @SinceKotlin(
            version = "1.4"
    )
    @InlineOnly
    public static final CancellationException cancellationFromCause(Throwable cause) {

       // A null cause gives a null message rather than the text "null" that String.valueOf would
       // produce.
       String throwable = cause != null ? String.valueOf(cause) : null;
        CancellationException cancellationException = new CancellationException(throwable);
        cancellationException.initCause(cause);
        return cancellationException;
    }

    @SinceKotlin(
            version = "1.4"
    )
    public static void noOp() {
    }
}
