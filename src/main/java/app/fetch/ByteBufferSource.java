/*
 * Exposes a ByteBuffer's remaining bytes as an okio Source. Each read copies at most the requested
 * count, and end of data is reported once every byte has been read.
 */
package app.fetch;

import okio.Source;
import okio.Timeout;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements Source {
    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer buffer) {
        // slice shares the bytes from the caller's position to its limit but keeps its own
        // position and limit, so reads here do not move the caller's buffer. capacity is that
        // remaining count.
        this.buffer = buffer.slice();
        this.capacity = this.buffer.capacity();
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        ByteBuffer buffer = this.buffer;
        if (buffer.position() == this.capacity) {
            return -1L;
        }
        // Example: with capacity 10, position 4 and byteCount 3, the limit is set to 7 and three
        // bytes are written.
        int end = (int) (buffer.position() + byteCount);
        int max = this.capacity;
        if (end > max) {
            end = max;
        }
        ((Buffer) buffer).limit(end);
        return sink.write(buffer);
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
