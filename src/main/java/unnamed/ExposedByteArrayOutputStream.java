/*
 * Returns the stream's internal buffer without copying. Only its first size() bytes hold written
 * data, and a later write that grows the stream replaces the array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.jetbrains.annotations.NotNull;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    @NotNull
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        cu0.o(buffer, "buf");
        return buffer;
    }


    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
