/*
 * Contract for a closeable byte source: read is given a Buffer and a byte count and returns a
 * long; each implementation exposes a Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ByteSource extends Closeable {
   long read(@NotNull Buffer source, long byteCount) throws IOException;

   @NotNull
   Timeout timeout();

   @Override
   void close() throws IOException;
}
