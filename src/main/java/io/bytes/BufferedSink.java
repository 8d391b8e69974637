/*
 * Declares a writable byte sink that owns a buffer and can also serve as an OutputStream or a
 * WritableByteChannel. Each write method returns a BufferedSink, so calls can be chained.
 */
package io.bytes;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    @Override
    void flush();

    OutputStream outputStream();

    BufferedSink write(byte[] bArr);

    BufferedSink writeByte(int i);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink writeBytes(int i, byte[] bArr);

    BufferedSink writeInt(int i);

    BufferedSink writeLong(long j);

    BufferedSink writeShort(int i);

    BufferedSink writeUtf8(String str);
}
