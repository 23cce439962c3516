/*
 * Runs a suspending block on the calling thread and blocks until it produces a result. Before
 * starting, runBlocking picks an event loop for that thread and builds the coroutine's context. It
 * then starts an hf coroutine with DEFAULT start and waits on it through B1.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

public final class RunBlockingKt {
    public static final <T> T runBlocking(@NotNull CoroutineContext context, @NotNull Function2<? super xw, ? super vv<? super T>, ? extends Object> function) throws InterruptedException {
        Thread currentThread = Thread.currentThread();
        ContinuationInterceptor contextInterceptor = context.get(ContinuationInterceptor.Key);
        j80 eventLoop;
        CoroutineContext newContext;
        // With no interceptor in the context, ou2.a.b() supplies the loop and it is added to the
        // context.
        if (contextInterceptor == null) {
            eventLoop = ou2.a.b();
            newContext = nw.j(yi0.a, context.plus(eventLoop));
        } else {
            // An interceptor is present, so the context is kept as is. The loop is reused only if
            // it is a j80 whose J0() is true; otherwise ou2.a.a() supplies one.
            eventLoop = contextInterceptor instanceof j80 ? (j80) contextInterceptor : null;
            if (eventLoop != null) {
                j80 threadEventLoop = eventLoop.J0() ? eventLoop : null;
                if (threadEventLoop == null) {
                    threadEventLoop = ou2.a.a();
                }
                eventLoop = threadEventLoop;
            } else {
                eventLoop = ou2.a.a();
            }
            newContext = nw.j(yi0.a, context);
        }
        hf coroutine = new hf(newContext, currentThread, eventLoop);
        coroutine.A1(CoroutineStart.DEFAULT, coroutine, function);
        // B1 blocks until the block finishes and returns its result, which is cast to T; the
        // method declares InterruptedException.
        return (T) coroutine.B1();
    }

    /**
     * Bit 1 substitutes EmptyCoroutineContext; the call then goes to bk.f rather than to
     * runBlocking above.
     */
    public static Object runBlocking$default(CoroutineContext context, Function2 function, int i, Object obj) throws InterruptedException {
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return bk.f(context, function);
    }
}
