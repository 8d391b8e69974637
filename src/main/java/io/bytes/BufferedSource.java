/*
 * Declares a buffered byte source that reads bytes, shorts, ints, strings and byte strings, and
 * can also be exposed as an InputStream or ReadableByteChannel. The fixed-size reads, require and
 * skip declare EOFException for input that runs short. request returns a boolean instead, and
 * select matches against a ByteStringList.
 */
package io.bytes;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source2, ReadableByteChannel {
    Buffer buffer();

    InputStream inputStream();

    boolean rangeEquals(long j, ByteString byteString);

    int readInt() throws EOFException;

    ByteString readByteString(long j) throws EOFException;

    String readString(Charset charset);

    String readUtf8(long j) throws EOFException;

    long readAll(BufferedSink bufferedSink);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    boolean request(long j);

    void require(long j) throws EOFException;

    void skip(long j) throws EOFException;

    int select(ByteStringList byteStringList);
}
