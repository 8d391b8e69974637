/*
 * Declares a closeable, flushable byte destination whose write2 takes a source Buffer and a byte
 * count, with none of its methods declaring checked exceptions.
 */
package io.bytes;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    @Override
    void close();

    Timeout timeout();

    @Override
    void flush();

    void write2(Buffer source, long j);
}
