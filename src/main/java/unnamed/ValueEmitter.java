/*
 * emit has the compiled shape of a Kotlin suspend function.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueEmitter<T> {

    @Nullable
    Object emit(T value, @NotNull Continuation<? super Unit> continuation);
}
