/*
 * Cancellable tied to a continuation and an RpcCall. cancel hands the shared CANCELED exception to
 * the continuation's k method, close does nothing, and setLabel only stores a string.
 */
package app.bridge.zipline;

import coroutines.l0_2;

public final class CancelCallback implements Cancellable, LabelSink {
    public final l0_2 continuation;
    public String label;
    public final RpcCall owner;

    public CancelCallback(final l0_2 continuation, final RpcCall owner) {
        this.continuation = continuation;
        this.owner = owner;
    }

    @Override
    public final void setLabel(final String label) {
        this.label = label;
    }

    @Override
    public final void cancel() {
        this.continuation.k(CancellationConstants.CANCELED);
    }

    @Override
    public final void close() {}

    @Override
    public final String toString() {
        // Names the owning call, not the label.
        return "CancelCallback/" + this.owner;
    }
}
