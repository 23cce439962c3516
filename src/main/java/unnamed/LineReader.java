package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads LF- or CRLF-terminated lines from a stream through one reusable byte buffer; only the
 * charset equal to o23.a is accepted.
 */
public class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    public byte[] buf;
    public int pos;
    public int limit;


    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, 8192, charset);
    }

    public LineReader(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        } else if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        } else if (charset.equals(o23.a)) {
            this.inputStream = inputStream;
            this.charset = charset;
            this.buf = new byte[capacity];
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    /**
     * Fill the internal buffer from the underlying InputStream;
     * assumes that there is no unread data in the buffer.
     */
    public final void fillBuffer() throws IOException {
        // With a non-empty buffer, read returns at least one byte or -1, so limit is never 0 after
        // a fill.
        int result = inputStream.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        limit = result;
    }

    /**
     * Returns true if the end of the stream has been reached.
     */
    public boolean isEndOfStream() {
        // True only after the slow path set limit to -1 and the refill then hit end of stream,
        // leaving limit at -1.
        return limit == -1;
    }

    /**
     * Closes the reader by closing the underlying InputStream and
     * marking this reader as closed.
     *
     * @throws IOException for errors when closing the underlying InputStream.
     */
    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Returns the next line in the stream.
     *
     * @return next line. The returned line does not contain the line
     * delimiter, which is either LF ({@code '\n'}) or CRLF ({@code "\r\n"}).
     * @throws EOFException if the end of the stream is reached before a line feed.
     * @throws IOException if the reader is closed or an I/O error occurs.
     */
    public String readLine() throws IOException {

        // Locks on the stream, the same monitor close() uses, so a line is never read while the
        // buffer is being released.
        synchronized (inputStream) {
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if our buffer is empty
            if (pos >= limit) {
                fillBuffer();
            }

            for (int i = pos; i != limit; ++i) {
                //  EOL char found, return the line, but don't return the EOL char
                if (buf[i] == LINE_FEED) {
                    int newPos = i;
                    // A CR is only dropped here when it sits in the same buffer just before the
                    // LF; a CR at a buffer boundary is handled by the slow path's toString.
                    if (i != pos && buf[i - 1] == CARRIAGE_RETURN) {
                        i--;
                    }
                    // For bytes "ab\r\n" at pos 0: LF at i=3, the CR moves i to 2, the line is
                    // "ab", and pos becomes 4.
                    String res = new String(buf, pos, i - pos,
                            charset.name());
                    pos = newPos + 1;

                    return res;
                }
            }

            //  Slow path, collect the buffered bytes because we already know there isn't
            //  an eol in them
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override
                public String toString() {
                    int length = count;
                    // Drops a trailing CR that ended one buffer when the LF opened the next.
                    if (length > 0 && buf[count - 1] == CARRIAGE_RETURN) {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length,
                                LineReader.this.charset.name());

                    } catch (UnsupportedEncodingException e) {
                        // Shouldn't get here as encoding is correct type
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                out.write(buf, pos, limit - pos);

                // Mark unfilled
                limit = -1;

                // Read more; throws EOFException at the end of the stream
                fillBuffer();


                for (int i = pos; i != limit; ++i) {
                    if (buf[i] == LINE_FEED) {
                        int newPos = i;
                        // When the LF is the first byte of the new buffer, nothing more is
                        // written.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = newPos + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
    public static final byte LINE_FEED = '\n'; //0xA
    public static final byte CARRIAGE_RETURN = '\r'; //0xD
}
