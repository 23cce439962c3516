/*
 * Adapts an OutputStream to the zj2 sink interface. flush and close go straight to the stream, and
 * o0 copies bytes from a vi buffer's chain of hc2 segments into it.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import org.jetbrains.annotations.NotNull;

public final class OutputStreamSink implements zj2 {
    @NotNull
    public final OutputStream out;
    @NotNull
    public final rv2 timeout;

    public OutputStreamSink(@NotNull OutputStream out, @NotNull rv2 timeout) {
        cu0.p(out, "out");
        cu0.p(timeout, "timeout");
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void o0(@NotNull vi source, long byteCount) throws IOException {
        cu0.p(source, "source");
        o.e(source.size(), 0L, byteCount);
        // Each pass calls timeout.i() first, then copies from the current head only. Example:
        // byteCount 10 with head.c - head.b = 4 writes 4 bytes, leaves 6, and the next pass
        // continues with the following head.
        while (byteCount > 0L) {
            this.timeout.i();
            hc2 head = source.a_4;
            cu0.m(head);
            int toCopy = (int) Math.min(byteCount, head.c - head.b);
            this.out.write(head.a, head.b, toCopy);
            head.b += toCopy;
            byteCount -= (long) toCopy;
            source.H0(source.size() - (long) toCopy);
            // Once a head is used up, it is unlinked via head.b() and passed to kc2.d.
            if (head.b == head.c) {
                source.a_4 = head.b();
                kc2.d(head);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    @NotNull
    public rv2 timeout() {
        return this.timeout;
    }

    @Override
    @NotNull
    public String toString() {
        return "sink(" + this.out + ")";
    }
}
