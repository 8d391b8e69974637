/*
 * Tracks the largest event timestamp seen since the last reset; ParamPairSupplier reports this
 * value under the key let.
 */
package app.sampling;

import events.ReplayEvent;

import listeners.EventListener;

public final class MaxTimestampTracker implements EventListener {
    public long maxTimestamp;

    public MaxTimestampTracker() {
    }

    @Override // listeners.EventListener
    public void reset() {
        this.maxTimestamp = 0L;
    }

    @Override // listeners.EventListener
    public void onEvent(ReplayEvent event) {
        // Only a strictly greater timestamp replaces the stored one, so events at 5, 9 and 7 leave
        // 9. A negative timestamp never lowers it below the reset value 0.
        if (event.timestamp > this.maxTimestamp) {
            this.maxTimestamp = event.timestamp;
        }
    }
}
