/*
 * Declares a chainable byte-sink contract that also acts as a WritableByteChannel and extends zj2.
 * Most write methods return the sink itself, so writes can be chained. Methods cover strings
 * (UTF-8 or a given charset), byte arrays, ByteString slices, and numeric values. writeAll pulls
 * from a zk2 source and reports how many bytes it took.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink extends zj2, WritableByteChannel {
    @NotNull
    OutputStream outputStream();

    /**
     * Encodes the whole string as UTF-8 and returns this sink for chaining.
     */
    @NotNull
    BufferedSink writeUtf8(@NotNull String string) throws IOException;

    @NotNull
    BufferedSink F(@NotNull String string, int beginIndex, int endIndex) throws IOException;

    /**
     * Encodes only the characters from beginIndex up to endIndex with the given charset.
     */
    @NotNull
    BufferedSink writeString(@NotNull String string, int beginIndex, int endIndex, @NotNull Charset charset) throws IOException;

    @NotNull
    BufferedSink S(long value) throws IOException;

    @NotNull
    BufferedSink Z(@NotNull ByteString byteString, int offset, int byteCount) throws IOException;

    @NotNull
    BufferedSink b0(int value) throws IOException;

    /**
     * Returns the total byte count read from the source and written.
     */
    long writeAll(@NotNull zk2 source) throws IOException;

    @Override
    void flush() throws IOException;

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
    @NotNull
    vi h();

    @NotNull
    vi i();

    @NotNull
    BufferedSink j() throws IOException;

    @NotNull
    BufferedSink j0(int value) throws IOException;

    @NotNull
    BufferedSink k(int value) throws IOException;

    @NotNull
    BufferedSink l(long value) throws IOException;

    @NotNull
    BufferedSink p0(long value) throws IOException;

    @NotNull
    BufferedSink r0(@NotNull String string, @NotNull Charset charset) throws IOException;

    @NotNull
    BufferedSink t() throws IOException;

    @NotNull
    BufferedSink t0(@NotNull zk2 source, long byteCount) throws IOException;

    @NotNull
    BufferedSink write(@NotNull byte[] source) throws IOException;

    /**
     * Writes byteCount bytes starting at offset; the range must lie inside the array.
     */
    @NotNull
    BufferedSink write(@NotNull byte[] source, int offset, int byteCount) throws IOException;

    @NotNull
    BufferedSink writeByte(int b) throws IOException;

    @NotNull
    BufferedSink writeInt(int value) throws IOException;

    @NotNull
    BufferedSink writeLong(long value) throws IOException;

    @NotNull
    BufferedSink writeShort(int value) throws IOException;

    @NotNull
    BufferedSink z0(@NotNull ByteString byteString) throws IOException;
}
