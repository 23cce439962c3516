/*
 * Static helpers that wrap a coroutine continuation in a DefaultCancellableContinuation, run a
 * caller block against it, and return either the block's result or the suspended marker. The plain
 * suspend path always builds a fresh wrapper and calls initCancellability on it before the block
 * runs. The cleanup path may reuse a wrapper claimed from a ReusableContinuationSource, and it
 * releases that claim if the block throws. Cancel handlers, including disposables attached through
 * attachHandler, are accepted only on DefaultCancellableContinuation; any other implementation is
 * rejected.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancellableContinuations {

    @InternalCoroutinesApi
    public static final void attachHandler(@NotNull CancellableContinuation<?> continuation, @NotNull Disposable handle) {
        setCancelHandler(continuation, new DisposeOnCancel(handle));
    }

    @NotNull
    public static final <T> DefaultCancellableContinuation<T> getOrCreateCancellable(@NotNull Continuation<? super T> continuation) {
        // Reuse is tried only for ReusableContinuationSource inputs. A claimed wrapper is returned
        // only if it still reports isReusable; otherwise a new wrapper is built with mode 2. Every
        // other continuation gets a new wrapper with mode 1.
        if (!(continuation instanceof ReusableContinuationSource)) {
            return new DefaultCancellableContinuation<>(continuation, 1);
        }
        DefaultCancellableContinuation claimed = ((ReusableContinuationSource) continuation).claimReusable();
        if (claimed != null) {
            if (!claimed.isReusable()) {
                claimed = null;
            }
            if (claimed != null) {
                return claimed;
            }
        }
        return new DefaultCancellableContinuation<>(continuation, 2);
    }

    public static final <T> void setCancelHandler(@NotNull CancellableContinuation<? super T> continuation, @NotNull CancelHandler handler) {
        if (continuation instanceof DefaultCancellableContinuation) {
            ((DefaultCancellableContinuation) continuation).invokeOnCancellation(handler);
            return;
        }
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }

    @Nullable
    public static final <T> Object suspendCancellableCoroutine(@NotNull Function1<? super CancellableContinuation<? super T>, Unit> block, @NotNull Continuation<? super T> continuation) {
        // The wrapper is built around the intercepted continuation and initialised before the
        // block receives it.
        DefaultCancellableContinuation cancellable = new DefaultCancellableContinuation<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ((Function1) block).invoke(cancellable);
        Object result = cancellable.getResult();
        // getResult yields either a ready value or the suspended marker. Only the marker case
        // reports the original continuation to SuspensionProbes, and both cases are returned as
        // they are.
        if (result == SuspendMarkers.coroutineSuspended()) {
            SuspensionProbes.probeSuspended(continuation);
        }
        return result;
    }

    public static final <T> Object suspendCancellableCoroutine$$forInline(Function1<? super CancellableContinuation<? super T>, Unit> block, Continuation<? super T> continuation) {
        // Performs the same steps as suspendCancellableCoroutine, placed between the two
        // InlineMarkers calls.
        InlineMarkers.mark(0);
        DefaultCancellableContinuation cancellable = new DefaultCancellableContinuation<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        ((Function1) block).invoke(cancellable);
        Object result = cancellable.getResult();
        if (result == SuspendMarkers.coroutineSuspended()) {
            SuspensionProbes.probeSuspended(continuation);
        }
        InlineMarkers.mark(1);
        return result;
    }

    @Nullable
    public static final <T> Object suspendCancellableWithCleanup(@NotNull Function1<? super DefaultCancellableContinuation<? super T>, Unit> block, @NotNull Continuation<? super T> continuation) {
        // Unlike suspendCancellableCoroutine, this path makes no initCancellability call, and the
        // wrapper may be a reused one from getOrCreateCancellable.
        DefaultCancellableContinuation cancellable = getOrCreateCancellable(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation));
        try {
            ((Function1) block).invoke(cancellable);
        } catch (Throwable th) {
            // Releases the claim before rethrowing, so a block that fails does not leave a reused
            // wrapper held.
            cancellable.releaseClaim();
            throw th;
        }
        Object result = cancellable.getResult();
        if (result == SuspendMarkers.coroutineSuspended()) {
            SuspensionProbes.probeSuspended(continuation);
        }
        return result;
    }

    public static final <T> Object suspendCancellableWithCleanup$$forInline(Function1<? super DefaultCancellableContinuation<? super T>, Unit> block, Continuation<? super T> continuation) {
        // Performs the same steps as suspendCancellableWithCleanup, placed between the two
        // InlineMarkers calls.
        InlineMarkers.mark(0);
        DefaultCancellableContinuation cancellable = getOrCreateCancellable(IntrinsicsKt__IntrinsicsJvmKt.intercepted(continuation));
        try {
            ((Function1) block).invoke(cancellable);
        } catch (Throwable th) {
            cancellable.releaseClaim();
            throw th;
        }
        Object result = cancellable.getResult();
        if (result == SuspendMarkers.coroutineSuspended()) {
            SuspensionProbes.probeSuspended(continuation);
        }
        InlineMarkers.mark(1);
        return result;
    }
}
