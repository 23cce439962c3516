/*
 * Starts a coroutine that produces into a channel and returns it. async merges scope with context,
 * builds a channel of the given capacity, picks a lazy or eager coroutine object by start mode,
 * attaches onCompletion if given, then starts it; async$default fills in defaults chosen by a bit
 * mask before calling async.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ObsoleteCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AsyncBuildersKt {
    @ObsoleteCoroutinesApi
    @NotNull
    public static final <E> gd2<E> async(@NotNull xw scope, @NotNull CoroutineContext context, int capacity, @NotNull CoroutineStart start, @Nullable Function1<? super Throwable, j13> onCompletion, @NotNull Function2<? super d4<E>, ? super vv<? super j13>, ? extends Object> block) {
        CoroutineContext newContext = nw.j(scope, context);
        fm channel = rm.d(capacity, null, null, 6, null);
        // A lazy start uses oz0, which is handed block to hold until it is started.
        b4 coroutine = start.isLazy() ? new oz0(newContext, channel, block) : new b4(newContext, channel, true);
        if (onCompletion != null) {
            coroutine.w(onCompletion);
        }
        coroutine.A1(start, coroutine, block);
        return coroutine;
    }

    public static gd2 async$default(xw scope, CoroutineContext context, int capacity, CoroutineStart start, Function1 onCompletion, Function2 block, int mask, Object handler) {
        // Bit 1 resets context, bit 2 sets capacity to 0, bit 4 sets start to DEFAULT, bit 8 drops
        // onCompletion; for example mask 6 keeps context and onCompletion but uses capacity 0 and
        // DEFAULT.
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return async(scope, context, (mask & 2) != 0 ? 0 : capacity, (mask & 4) != 0 ? CoroutineStart.DEFAULT : start, (mask & 8) != 0 ? null : onCompletion, block);
    }
}
