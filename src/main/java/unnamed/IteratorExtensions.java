/*
 * Static helpers over Iterator: run an action on each remaining element, view an iterator under a
 * wider element type, or wrap it so elements come paired with their position.
 */
package unnamed;

import java.util.Iterator;

import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class IteratorExtensions extends CollectionExtensions {
    public static final <T> void forEach(@NotNull Iterator<? extends T> iterator, @NotNull Function1<? super T, UnitValue> operation) {
        NullChecks.checkNotNullParameter(iterator, "<this>");
        NullChecks.checkNotNullParameter(operation, "operation");
        // Consumes the iterator, so once this returns hasNext is false and a second call does
        // nothing.
        while (iterator.hasNext()) {
            operation.invoke(iterator.next());
        }
    }

    @InlineOnly
    public static final <T> Iterator<T> asIterator(Iterator<? extends T> iterator) {
        NullChecks.checkNotNullParameter(iterator, "<this>");
        // An unchecked cast returns the same object, with no wrapping or copying.
        return (Iterator<T>) iterator;
    }

    @NotNull
    public static final <T> Iterator<IndexedItem<T>> withIndex(@NotNull Iterator<? extends T> iterator) {
        NullChecks.checkNotNullParameter(iterator, "<this>");
        return new IndexedItemIterator<>(iterator);
    }
}
