/*
 * Base for main-thread coroutine dispatchers. It names itself Dispatchers.Main or
 * Dispatchers.Main.immediate when it is the installed main dispatcher or that dispatcher's
 * immediate variant, and otherwise prints its class name and hex address.
 */
package unnamed;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 调度
 */
public abstract class MainDispatcher
        extends CoroutineContextType {

    /**
     * Immediate modifier for dispatcher.
     */
    @NotNull
    public abstract MainDispatcher getImmediate();

    @InternalCoroutinesApi
    @Nullable
    public final String describeMain() {
        MainDispatcher main = CoroutineDispatchers.getMainScope();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcher immediate = null;
        // getImmediate may be unsupported; the exception is swallowed and the immediate match
        // fails, so toString falls back to class@address.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException ignore) {
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    @Override
    @NotNull
    public CoroutineContextType limitedParallelism(
            int parallelism,
            @Nullable String name
    ) {
        // Parallelism is validated first; the result is whatever withName returns for this
        // dispatcher and name.
        DispatcherLimiter.checkParallelism(parallelism);
        return DispatcherLimiter.withName(this, name);
    }

    @Override
    @NotNull
    public String toString() {
        String result = describeMain();
        if (result == null) {
            result = Coroutines.classSimpleName(this)
                    + '@'
                    + Coroutines.hexAddress(this);
        }
        return result;
    }
}
