/*
 * Serves media bytes to Android's MediaDataSource from an in-memory ByteBuffer. The buffer's limit
 * is the total size, and each read seeks by moving the buffer's position before copying.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // A read at or past the limit returns -1, which marks the end of the data. Because the
        // position is therefore below the limit, the int cast below cannot overflow.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Short reads are clipped to what remains, e.g. 10 bytes left with size 4096 copies and
        // returns 10.
        int size2 = Math.min(size, this.buffer.remaining());
        this.buffer.get(buffer, offset, size2);
        return size2;
    }

    @Override
    public final long getSize() {
        return this.buffer.limit();
    }

    @Override
    public final void close() {
    }
}
