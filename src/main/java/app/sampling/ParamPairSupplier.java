/*
 * Turns one event listener into a key-value Pair chosen by kind. Kind 0 gives etrp and kind 1
 * gives etrs, both with the text "false". Any other kind gives let with the tracker's highest
 * timestamp.
 */
package app.sampling;

import kotlin.Pair;

import listeners.EventListener;

public final class ParamPairSupplier implements PairSupplier {
    public final int kind;
    public final EventListener source;

    public ParamPairSupplier(EventListener receiver, int kind) {
        this.kind = kind;
        this.source = receiver;
    }

    @Override // app.sampling.PairSupplier
    public Pair toPair() {
        switch (kind) {
            case 0:
                String key = "etrp";
                ((IndexedListener) source).getClass();
                String value = String.valueOf(false);
                return new Pair<>(key, value);
            case 1:
                String key2 = "etrs";
                ((IndexedListener) source).getClass();
                String value2 = String.valueOf(false);
                return new Pair<>(key2, value2);
            default:
                String key3 = "let";
                // Every kind other than 0 and 1, including negative ones, expects a
                // MaxTimestampTracker; a highest timestamp of 42 yields ("let", "42").
                MaxTimestampTracker receiver = (MaxTimestampTracker) source;
                String value3 = String.valueOf(receiver.maxTimestamp);
                return new Pair<>(key3, value3);
        }
    }
}
