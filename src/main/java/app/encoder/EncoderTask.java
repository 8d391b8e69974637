/*
 * Runs one of several encoder operations on a ByteArrayHolder, chosen by kind. Most branches map
 * the holder's state through StringFormatter.ordinal and act on that index. Depending on kind, it
 * signals end of input, applies a change while started, releases the encoder or stops the codec.
 * Kind 0 handles a stop timeout, and the default branch only re-posts a kind-0 task onto the
 * holder's executor.
 */
package app.encoder;

import app.ui2.AnnotationUtils;
import app.ui2.FutureAdapter;

import androidx.room.e1_2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicReference;

import app.executors.ExecutorHolder2;

import app.camera.StringFormatter;
import app.camera.futures.FutureListener;
import app.camera.futures.ImmediateFuture;

import app.api.ApiRequestResult;

import app.futures.CompleterFuture;
import app.futures.CompleterSignal;

public final class EncoderTask implements Runnable {
    public final int kind;
    public final ByteArrayHolder encoder;

    public EncoderTask(ByteArrayHolder byteArrayHolder, int i) {
        this.kind = i;
        this.encoder = byteArrayHolder;
    }

    @Override
    public final void run() {
        ListenableFuture listenableFuture;
        switch (this.kind) {
            case 0:
                ByteArrayHolder byteArrayHolder = this.encoder;
                // The branch acts only while a codec stop is pending; if the flag is already
                // false, the task does nothing.
                if (byteArrayHolder.pendingCodecStop) {
                    AnnotationUtils.warn(byteArrayHolder.tag, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                    byteArrayHolder.stopTimeoutFuture = null;
                    byteArrayHolder.stopMediaCodec();
                    byteArrayHolder.pendingCodecStop = false;
                    return;
                }
                return;
            case 1:
                ByteArrayHolder byteArrayHolder2 = this.encoder;
                ExecutorHolder2 executorHolder2 = byteArrayHolder2.executor;
                AnnotationUtils.debug(byteArrayHolder2.tag, "signalEndOfInputStream");
                int i = byteArrayHolder2.state;
                // Ordinals 0, 7 and 8 produce an already-failed future with the matching message.
                // Ordinals 1 through 6 queue a new end-of-input completer, and any other value
                // throws with the state's name.
                switch (StringFormatter.ordinal(i)) {
                    case 0:
                        listenableFuture = new ImmediateFuture(new IllegalStateException("Encoder is not started yet."), 1);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        AtomicReference atomicReference = new AtomicReference();
                        // getFuture must have invoked the kind-1 callback before returning for
                        // atomicReference to hold the signal; getClass() fails fast otherwise.
                        CompleterFuture b = FutureAdapter.getFuture(new CompleterCallback(atomicReference, 1));
                        CompleterSignal completerSignal = (CompleterSignal) atomicReference.get();
                        completerSignal.getClass();
                        // The completer is queued before processInputBuffers runs, so that call
                        // can already find it in inputBufferCompleters.
                        byteArrayHolder2.inputBufferCompleters.offer(completerSignal);
                        completerSignal.addListener(new e1_2(19, byteArrayHolder2, completerSignal), executorHolder2);
                        byteArrayHolder2.processInputBuffers();
                        listenableFuture = b;
                        break;
                    case 7:
                        listenableFuture = new ImmediateFuture(new IllegalStateException("Encoder is in error state."), 1);
                        break;
                    case 8:
                        listenableFuture = new ImmediateFuture(new IllegalStateException("Encoder is released."), 1);
                        break;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(app.di.StringFormatter.stateName(i)));
                }
                // Every outcome, including the immediate failures, reaches the same
                // ApiRequestResult kind-13 listener, run on the holder's executor.
                ApiRequestResult listener = new ApiRequestResult(byteArrayHolder2, 13);
                listenableFuture.addListener(new FutureListener(0, listenableFuture, listener), executorHolder2);
                return;
            case 2:
                ByteArrayHolder byteArrayHolder3 = this.encoder;
                int i2 = byteArrayHolder3.state;
                // Only ordinal 1 applies the change. Ordinals 6 and 8 throw, and every other state
                // returns without effect.
                int o = StringFormatter.ordinal(i2);
                if (o == 1) {
                    byteArrayHolder3.applyWhileStarted();
                    return;
                } else if (o == 6 || o == 8) {
                    throw new IllegalStateException("Encoder is released");
                } else {
                    return;
                }
            case 3:
                ByteArrayHolder byteArrayHolder4 = this.encoder;
                int i3 = byteArrayHolder4.state;
                // Ordinals 0, 1, 2 and 7 release immediately, while 3, 4 and 5 only move the state
                // to 7. Ordinals 6 and 8 do nothing, and unknown values throw.
                switch (StringFormatter.ordinal(i3)) {
                    case 0:
                    case 1:
                    case 2:
                    case 7:
                        byteArrayHolder4.releaseNow();
                        return;
                    case 3:
                    case 4:
                    case 5:
                        byteArrayHolder4.setState(7);
                        return;
                    case 6:
                    case 8:
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(app.di.StringFormatter.stateName(i3)));
                }
            case 4:
                ByteArrayHolder byteArrayHolder5 = this.encoder;
                // stopRequested is set before the check, so it stays true even when canStop is
                // false and nothing else happens.
                byteArrayHolder5.stopRequested = true;
                if (byteArrayHolder5.canStop) {
                    // When codecStopDisabled is true, MediaCodec.stop() is skipped but
                    // onCodecStopped still runs.
                    if (!byteArrayHolder5.codecStopDisabled) {
                        AnnotationUtils.debug(byteArrayHolder5.tag, "mMediaCodec.stop()");
                        byteArrayHolder5.mediaCodec.stop();
                    }
                    byteArrayHolder5.onCodecStopped();
                    return;
                }
                return;
            default:
                ByteArrayHolder byteArrayHolder6 = this.encoder;
                // The kind-0 timeout check is handed to the holder's executor instead of running
                // on the current thread.
                byteArrayHolder6.executor.execute(new EncoderTask(byteArrayHolder6, 0));
                return;
        }
    }
}
