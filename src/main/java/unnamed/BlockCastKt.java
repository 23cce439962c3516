/*
 * Reinterprets a block that takes a Continuation as one returning Object, after a non-null check;
 * the same instance comes back unwrapped.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

public final class BlockCastKt {
    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <R> Function1<Continuation<? super R>, Object> castBlock(Function1<? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return (Function1<Continuation<? super R>, Object>) (Function1) block;
    }
}
