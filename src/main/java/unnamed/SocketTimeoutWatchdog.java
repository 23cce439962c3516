/*
 * An async-timeout watchdog bound to one socket. When the timeout fires, timedOut closes the
 * socket, and newTimeoutException builds the SocketTimeoutException reported for it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocketTimeoutWatchdog extends SocketAsyncTimeout {
    @NotNull
    public final Socket socket;
    public SocketTimeoutWatchdog(@NotNull Socket socket){
        this.socket = socket;
    }

    @Override
    @NotNull
    public IOException newTimeoutException(@Nullable IOException cause) {
        // The message is always "timeout"; a cause is attached only when it is non-null.
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }

        return exception;
    }

    //超时后对socket的处理
    @Override
    public void timedOut() {
        try {
            this.socket.close();
        } catch (Exception e) {
            // Close failures are logged at WARNING and swallowed, so the timeout path does not
            // throw them.
            Loggers.getLogger().log(Level.WARNING, ("Failed to close timed out socket " + this.socket), e);
        } catch (AssertionError e) {
            // An AssertionError from close is logged like an ordinary failure only when
            // SocketErrors.isIgnorable accepts it; otherwise it is rethrown.
            if (!SocketErrors.isIgnorable(e)) {
                throw e;
            }

            Logger logger = Loggers.getLogger();
            String message = ("Failed to close timed out socket " + this.socket);
            logger.log(Level.WARNING, message, e);
        }

    }
}
