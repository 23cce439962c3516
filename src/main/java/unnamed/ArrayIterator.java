/*
 * Walks an array front to back as a read-only Iterator. hasNext compares a public cursor with the
 * length, next reads the slot and then advances the cursor, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> implements Iterator<T>, fy0 {

    public int index;

    @NotNull
    public final T[] array;

    @NotNull
    public final T[] getArray() {
        return this.array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            return array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoing the increment leaves index at array.length after a failed call. hasNext then
            // stays false, and the bounds error surfaces as the NoSuchElementException the
            // Iterator contract requires.
            --this.index;
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }
    }


    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    public ArrayIterator(@NotNull T[] array) {
        super();
        cu0.p(array, "array");
        this.array = array;
    }
}
