/*
 * Wraps one MediaCodec output buffer, identified by its index and BufferInfo, and releases it back
 * to the codec at most once. Construction creates closeFuture and keeps its completer as
 * releaseFuture. close() then completes that signal after releaseOutputBuffer succeeds, or fails
 * it with the IllegalStateException the codec throws.
 */
package app.encoder;

import app.ui2.FutureAdapter;

import android.media.MediaCodec;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.futures.CompleterFuture;
import app.futures.CompleterSignal;

public final class EncodedOutputBuffer implements AutoCloseable {
    public final MediaCodec codec;
    public final CompleterFuture closeFuture;
    public final MediaCodec.BufferInfo info;
    public final int index;
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final CompleterSignal releaseFuture;

    public EncodedOutputBuffer(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        mediaCodec.getClass();
        this.codec = mediaCodec;
        this.index = i;
        mediaCodec.getOutputBuffer(i);
        this.info = bufferInfo;
        AtomicReference atomicReference = new AtomicReference();
        this.closeFuture = FutureAdapter.getFuture(new CompleterCallback(atomicReference, 0));
        // This relies on getFuture having already run the kind-0 callback; if no completer was
        // stored, getClass() throws NullPointerException.
        CompleterSignal completerSignal = (CompleterSignal) atomicReference.get();
        completerSignal.getClass();
        this.releaseFuture = completerSignal;
    }

    @Override
    public final void close() {
        CompleterSignal completerSignal = this.releaseFuture;
        // getAndSet turns repeat or concurrent close() calls into no-ops, so releaseOutputBuffer
        // and the signal each run once.
        if (!this.released.getAndSet(true)) {
            try {
                this.codec.releaseOutputBuffer(this.index, false);
            } catch (IllegalStateException e) {
                // The signal carries the failure instead of close() throwing, and the early return
                // keeps complete(null) from running after fail.
                completerSignal.fail(e);
                return;
            }
            completerSignal.complete(null);
        }
    }

    public final long size() {
        return (long) this.info.size;
    }
}
