package unnamed;

import java.util.Iterator;

import kotlin.BuilderInference;
import kotlin.SinceKotlin;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public class SequenceKt {
    public static final int STATE_INITIAL = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;

    /**
     * Builds an iterator whose elements are produced by the suspending [block].
     *
     * The block is started as a coroutine with the iterator itself as both its receiver
     * and its completion.
     */
    @SinceKotlin("1.3")
    @NotNull
    public static <T> Iterator<T> buildIterator(@BuilderInference @NotNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        @NotNull SequenceBuilderIterator iterator = new SequenceBuilderIterator<T>();
        // The coroutine is created but not started, so the block runs only once the iterator
        // resumes this step. The iterator is both its receiver and its completion.
        iterator.setNextStep(IntrinsicsKt__IntrinsicsJvmKt.createCoroutineUnintercepted(block, iterator, iterator));
        return iterator;
    }

    /**
     * Builds a sequence that creates a new iterator from the [block] each time it is iterated.
     */
    @SinceKotlin("1.3")
    @NotNull
    public static <T> Sequence<T> buildSequence(@BuilderInference @NotNull Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                // Each iterator() call builds a fresh iterator and runs the block again from the
                // start, so the sequence can be iterated more than once.
                return SequenceKt.buildIterator(block);
            }
        };
    }
}
