/*
 * A forwarding byte source that passes data through a private buffer and edits it on the way. For
 * each graphicControlExtension marker it finds, read copies everything up to and including the
 * marker. It then checks the bytes that follow and may replace their small 16-bit value with 10.
 * Bytes after the last marker are copied as they are, up to the requested count. Because the
 * buffer holds data between calls, one instance must serve one stream from start to end.
 */
package animation;

import app.codec.SharedHelper;

import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;
import okio.Buffer;

import kotlin.UByte;

public final class GifFrameSource extends ForwardingSource {

    public static final ByteString graphicControlExtension;
    /**
     * Holds bytes already pulled from the wrapped source but not yet given to a caller. The marker
     * search and the rewrite both index into it, relative to its head.
     */
    public final Buffer buffer = new Buffer();

    static {
        ByteString byteString = ByteString.EMPTY;
        graphicControlExtension = SharedHelper.decodeHex("0021F904");
    }

    public GifFrameSource(BufferedSource bufferedSource) {
        super(bufferedSource);
    }

    /**
     * Tops the buffer up so it holds at least byteCount bytes and reports whether it got them. For
     * example, with 100 bytes buffered and byteCount 8192, it asks upstream for 8092 more.
     */
    public final boolean fillBuffer(long byteCount) {
        Buffer buffer = this.buffer;
        long bufferedSize = buffer.size;
        if (bufferedSize >= byteCount) {
            return true;
        }
        long missing = byteCount - bufferedSize;
        // At end of stream the upstream read returns -1, and a short read returns fewer bytes;
        // either way the result is false.
        return super.read(buffer, missing) == missing;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long index;
        long bytesRead;
        fillBuffer(byteCount);
        Buffer buffer = this.buffer;
        // If the buffer is still empty after the fill, upstream had nothing left. The method
        // returns 0 only when zero bytes were asked for, and -1 otherwise.
        if (buffer.size != 0) {
            long totalBytesRead = 0L;
            while (true) {
                index = -1L;
                // Find the next occurrence of the full marker in the buffer.
                while (true) {
                    ByteString byteString = graphicControlExtension;
                    byte firstByte = byteString.data[0];
                    // The search restarts just past the previous hit, so a first byte that does
                    // not begin the full marker is stepped over rather than found again.
                    index = this.buffer.indexOf(firstByte, index + 1, Long.MAX_VALUE);
                    if (index == -1) {
                        break;
                    }
                    if (fillBuffer(byteString.data.length)) {
                        if (buffer.rangeEquals(index, byteString)) {
                            break;
                        }
                    }
                }

                if (index == -1) {
                    break;
                }

                // Copies every byte before the marker plus the marker itself, since the marker
                // ends at index + 3, so the buffer head now sits on the byte right after the
                // marker.
                bytesRead = buffer.read(sink, index + 4);
                if (bytesRead < 0) {
                    bytesRead = 0L;
                }
                totalBytesRead += bytesRead;

                // Frame delays below 2 are written out as 10 instead.
                if (fillBuffer(5) && buffer.getByte(4) == 0) {
                    byte secondByte = buffer.getByte(2);
                    UByte.Companion companion = UByte.Companion;
                    byte thirdByte = buffer.getByte(1);
                    // The bytes are read low byte first. With getByte(1) = 1 and getByte(2) = 0
                    // the value is (0 << 8) | 1 = 1, which is below 2, so it is rewritten.
                    int value2 = ((secondByte & 0xFF) << 8) | (thirdByte & 0xFF);
                    if (value2 < 2) {
                        sink.writeByte(buffer.getByte(0));
                        sink.writeByte(10);
                        sink.writeByte(0);
                        // Byte 0 was written through unchanged and the value bytes were written as
                        // 10 and 0. Skipping these three keeps them from being copied a second
                        // time, while byte 3 onward stays buffered.
                        buffer.skip(3);
                    }
                }
            }

            // Once no further marker remains, the plain tail is copied until the caller's count is
            // reached.
            if (totalBytesRead < byteCount) {
                bytesRead = buffer.read(sink, byteCount - totalBytesRead);
                totalBytesRead += bytesRead < 0 ? 0L : bytesRead;
            }
            if (totalBytesRead == 0L) {
                return -1L;
            }
            return totalBytesRead;
        } else {
            if (byteCount == 0L) {
                return 0L;
            } else {
                return -1L;
            }
        }
    }
}
