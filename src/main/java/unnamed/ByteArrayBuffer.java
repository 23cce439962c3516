/*
 * Collects single bytes into one fixed-size array, then copies them out through the totalLength
 * and flatten steps inherited from FixedArrayBuffer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ByteArrayBuffer extends FixedArrayBuffer<byte[]> {

    @NotNull
    public final byte[] buffer;

    public ByteArrayBuffer(int size) {
        super(size);
        this.buffer = new byte[size];
    }

    /**
     * Advances the count and then stores at the old count, so the buffer holds at most size bytes;
     * with size 4, a fifth append would index 4.
     */
    public final void append(byte b) {
        int count = getCount();
        setCount(count + 1);
        this.buffer[count] = b;
    }

    @Override
    public int sizeOf(@NotNull byte[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final byte[] toByteArray() {
        byte[] source = this.buffer;
        int totalLength = totalLength();
        byte[] target = new byte[totalLength];
        return flatten(source, target);
    }
}
