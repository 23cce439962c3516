/*
 * Holds array chunks in numbered slots and merges them with a plain values array: a slot holding a
 * chunk is replaced by its sizeOf elements, and an empty slot keeps the values element at the same
 * index. totalLength gives the merged size, and flatten writes the merge into a result of at least
 * that length; both scan every slot up to capacity, whatever count says.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class FixedArrayBuffer<T> {
    public final int capacity;
    @NotNull
    public final T[] elements;
    public int count;

    public FixedArrayBuffer(int capacity) {
        this.capacity = capacity;
        this.elements = (T[]) new Object[capacity];
    }

    public static void setup() {
    }

    public final void add(@NotNull T spreadArgument) {
        this.elements[this.count++] = spreadArgument;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    /**
     * With capacity 3 and only slot 1 holding a 2-element chunk, the total is 1 + 2 + 1 = 4; a
     * capacity of 0 gives 0.
     */
    public final int totalLength() {
        int last = this.capacity - 1;
        int total = 0;
        if (last >= 0) {
            int i = 0;

            while (true) {
                T element = this.elements[i];
                total += element != null ? this.sizeOf(element) : 1;
                if (i == last) {
                    return total;
                }

                ++i;
            }
        }
        return total;
    }

    @NotNull
    public final T flatten(@NotNull T values, @NotNull T result) {
        int last = this.capacity - 1;
        int writePosition = 0;
        // srcStart is the next write index in result; writePosition is the next values index not
        // yet copied.
        int srcStart = 0;

        if (last >= 0) {
            int slot = 0;

            while (true) {
                T chunk = this.elements[slot];
                if (chunk != null) {
                    if (writePosition < slot) {
                        int leadingGap = slot - writePosition;
                        System.arraycopy(values, writePosition, result, srcStart, leadingGap);
                        srcStart += leadingGap;
                    }

                    int actualSize = this.sizeOf(chunk);
                    System.arraycopy(chunk, 0, result, srcStart, actualSize);
                    srcStart += actualSize;
                    writePosition = slot + 1;
                }

                if (slot == last) {
                    break;
                }

                ++slot;
            }
        }

        // Copies the values after the last chunk slot, or all of values when no slot holds a
        // chunk.
        if (writePosition < this.capacity) {
            System.arraycopy(values, writePosition, result, srcStart, this.capacity - writePosition);
        }

        return result;
    }

    public abstract int sizeOf(@NotNull T value);
}
