/*
 * Adapts either another InputStream or a ByteBuffer to the InputStream API, with each method
 * switching on the mode fixed by its constructor. In stream mode, reads, skip and close are
 * forwarded, and the available estimate drops to 0 once any read hits the end of the stream. In
 * buffer mode, reads use the buffer's own position and limit, mark and reset save and restore that
 * position, and close leaves the buffer alone. In stream mode, mark, reset and markSupported fall
 * back to the InputStream defaults, so marking is not supported there.
 */
package image.decode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Mode 0 wraps a stream, mode 1 reads from a byte buffer. In mode 0 {@code position}
 * is the reported available count, in mode 1 the marked buffer position.
 */
public final class SourceInputStream extends InputStream {
    public final int mode;
    /**
     * Stored as given, not copied, so buffer-mode reads and skips move the caller's ByteBuffer
     * position too.
     */
    public final Object source;
    public int position;

    public SourceInputStream(InputStream inputStream) {
        super();
        this.mode = 0;
        this.source = inputStream;
        // Large estimate until the end of the stream is reached.
        this.position = 1073741824;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        switch (this.mode) {
            case 0:
                int read = ((InputStream) this.source).read(buffer);
                // End of stream sets the available estimate to 0, and nothing raises it again
                // afterwards.
                if (read == -1) {
                    this.position = 0;
                }
                return read;
            default:
                // InputStream.read(byte[]) calls read(buffer, 0, buffer.length), so buffer mode
                // ends up in the three-argument overload below.
                return super.read(buffer);
        }
    }

    public SourceInputStream(ByteBuffer byteBuffer) {
        super();
        this.mode = 1;
        // -1 means no mark has been set yet; reset() refuses to run while it holds.
        this.position = -1;
        this.source = byteBuffer;
    }

    @Override
    public final int read() throws IOException {
        int value;
        switch (this.mode) {
            case 0:
                value = ((InputStream) this.source).read();
                if (value == -1) {
                    this.position = 0;
                }
                return value;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                // An empty buffer reports end of stream instead of letting get() throw
                // BufferUnderflowException.
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                byteBuffer = (ByteBuffer) this.source;
                value = 255;
                // Masking turns the signed byte into 0..255; for example, byte -1 becomes 255, so
                // data never collides with the -1 end marker.
                return byteBuffer.get() & value;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count;
        switch (this.mode) {
            case 0:
                count = ((InputStream) this.source).read(buffer, offset, length);
                if (count == -1) {
                    this.position = 0;
                }
                return count;
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                if (!byteBuffer.hasRemaining()) {
                    return -1;
                }
                // Copies at most what remains: with 10 bytes left and length 64, count is 10 and
                // the position advances by 10.
                count = Math.min(length, ((ByteBuffer) this.source).remaining());
                ((ByteBuffer) this.source).get(buffer, offset, count);
                return count;
        }
    }

    @Override
    public final int available() {
        switch (this.mode) {
            case 0:
                // A fixed estimate of 1073741824 before end of stream and 0 after; it is never the
                // count of bytes actually ready.
                return this.position;
            default:
                // An exact count: the bytes between the buffer's position and its limit.
                return ((ByteBuffer) this.source).remaining();
        }
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0:
                ((InputStream) this.source).close();
                return;
            default:
                // The InputStream default close does nothing, so the buffer's position and
                // contents stay as they are.
                super.close();
                return;
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (this.mode) {
            case 1:
                // readLimit is ignored, so the mark stays valid however far the buffer is read
                // afterwards.
                synchronized (this) {
                    this.position = ((ByteBuffer) this.source).position();
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public boolean markSupported() {
        boolean supported = true;
        switch (this.mode) {
            case 1:
                break;
            default:
                supported = super.markSupported();
                break;
        }
        return supported;
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                // Synchronized like mark(), so both see the same saved position.
                synchronized (this) {
                    if (this.position == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer) this.source).position(this.position);
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        long notAvailable = -1;
        long skipped;
        switch (this.mode) {
            case 0:
                // Forwarded unchanged; skipping does not touch the available estimate, even when
                // it reaches the end.
                return ((InputStream) this.source).skip(count);
            default:
                ByteBuffer byteBuffer = (ByteBuffer) this.source;
                if (!byteBuffer.hasRemaining()) {
                    // With nothing remaining the result is -1 and the position is unchanged.
                    return notAvailable;
                }
                // Clamped to what remains: skip(100) with 30 bytes left moves the position by 30
                // and returns 30.
                skipped = Math.min(count, (long) ((ByteBuffer) this.source).remaining());
                ((Buffer) this.source).position((int) (((long) ((ByteBuffer) this.source).position()) + skipped));
                return skipped;
        }
    }
}
