/*
 * Declares a closeable byte source whose read takes a sink Buffer and a long count and returns a
 * long.
 */
package io.bytes;

import java.io.Closeable;

public interface Source2 extends Closeable {
    long read(Buffer sink, long j);

    Timeout timeout();
}
