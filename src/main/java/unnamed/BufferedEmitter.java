/*
 * Declares a shared stream that can also be written to: emit suspends through a continuation,
 * tryEmit returns a boolean without suspending, and subscriberCount exposes a state stream of
 * integers.
 */
package unnamed;

import kotlin.SubclassOptInRequired;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SubclassOptInRequired(markerClass = {ExperimentalForInheritanceCoroutinesApi.class})
public interface BufferedEmitter<T> extends SharedStream<T>, ValueEmitter<T> {
    @Override
    @Nullable
    Object emit(T t, @NotNull Continuation<? super Unit> continuation);

    @ExperimentalCoroutinesApi
    void resetBuffer();

    @NotNull
    StateStream<Integer> subscriberCount();

    boolean tryEmit(T t);
}
