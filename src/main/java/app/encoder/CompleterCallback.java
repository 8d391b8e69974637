/*
 * Captures the completer that FutureAdapter.getFuture passes to attachCompleter by storing it in
 * the shared AtomicReference, so the creator can read it back right after the call. Every kind
 * stores the signal the same way. kind only picks the fixed string that is returned, and any kind
 * other than 0, 1 or 2 takes the default string.
 */
package app.encoder;

import callbacks.Callbacks;
import app.futures.CompleterSignal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompleterCallback implements Callbacks {
    public final int kind;
    public final AtomicReference reference;

    public CompleterCallback(AtomicReference atomicReference, int i) {
        this.kind = i;
        this.reference = atomicReference;
    }

    @Override
    public final Object attachCompleter(CompleterSignal completerSignal) {
        switch (this.kind) {
            case 0:
                this.reference.set(completerSignal);
                return "Data closed";
            case 1:
                this.reference.set(completerSignal);
                return "acquireInputBuffer";
            case 2:
                this.reference.set(completerSignal);
                return "mReleasedFuture";
            default:
                this.reference.set(completerSignal);
                return "Terminate InputBuffer";
        }
    }
}
