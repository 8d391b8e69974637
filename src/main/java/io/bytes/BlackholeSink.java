/*
 * Discards whatever is written by skipping those bytes from the source buffer. close and flush do
 * nothing, and timeout reports Timeout.NONE.
 */
package io.bytes;

public final class BlackholeSink implements Sink {
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void write2(Buffer source, long j) {
        source.skip(j);
    }
}
