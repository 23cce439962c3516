/*
 * Contract for a closeable, flushable byte destination: write2 is given a Buffer and a byte count,
 * and each implementation exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ByteSink extends Closeable, Flushable {
   void write2(@NotNull Buffer source, long byteCount) throws IOException;

   @Override
   void flush() throws IOException;

   @NotNull
   Timeout timeout();

   @Override
   void close() throws IOException;
}
