/*
 * Pairs a kotlin Result with a Cancellable and requires exactly one of them to be non-null.
 */
package app.bridge.zipline;

import kotlin.Result;

public final class CallResult {
    public final Result result;
    public final Cancellable cancellable;

    public CallResult(final Result result, final Cancellable cancellable) {
        this.result = result;
        this.cancellable = cancellable;
        // Throws when both are set or both are null.
        if ((cancellable != null) == (result != null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public CallResult(final Result result, final CancelCallback cancellable, final int n) {
        // Bit 1 of n drops result and bit 2 drops cancellable, so n = 1 keeps only the
        // cancellable.
        this((n & 0x1) != 0x0 ? null : result, (n & 0x2) != 0x0 ? null : cancellable);
    }
}
