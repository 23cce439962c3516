/*
 * A Flow that can also return its current values as a List through snapshot; collect takes an
 * emitter and a continuation.
 */
package unnamed;

import java.util.List;

import kotlin.SubclassOptInRequired;

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implementing this interface requires opting in to ExperimentalForInheritanceCoroutinesApi.
 */
@SubclassOptInRequired(markerClass = ExperimentalForInheritanceCoroutinesApi.class)
public interface SnapshotFlow<T> extends Flow<T> {
    @NotNull
    List<T> snapshot();

    @Override
    @Nullable
    Object collect(@NotNull ValueEmitter<? super T> collector, @NotNull Continuation<?> continuation);
}
