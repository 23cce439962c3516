/*
 * Reads one 16-byte table entry: entry n starts at offset + n × 16 and holds an 8-byte key, then
 * an 8-byte value, both in the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkEntry extends BinaryFormat.Entry {
    public ChunkEntry(final BinaryReader reader, final BinaryFormat.Header chunkGroupEntry, long offset, final int entryNumber) throws IOException {
        final ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(chunkGroupEntry.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        offset += entryNumber * 16;
        key = reader.readLong(bb, offset);
        value = reader.readLong(bb, offset + 8);
    }
}
