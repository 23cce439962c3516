/*
 * Wraps a continuation with a replacement coroutine context. Resumptions go to the wrapped
 * continuation unchanged, while getContext reports the context given at construction instead of
 * the delegate's. For stack walking it steps straight to the delegate when that is itself a frame,
 * and reports no element of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingContinuation<T> implements Continuation<T>, CoroutineStackFrame {
    @NotNull
    public final Continuation<T> delegate;

    @NotNull
    public final CoroutineContext context;

    public DelegatingContinuation(@NotNull Continuation<? super T> delegate, @NotNull CoroutineContext context) {
        // Unchecked cast so the contravariant parameter can be stored as Continuation<T>.
        this.delegate = (Continuation<T>) delegate;
        this.context = context;
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(@NotNull Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    @Nullable
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.delegate;
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    @Nullable
    public StackTraceElement getStackTraceElement() {
        return null;
    }
}
