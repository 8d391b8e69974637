/*
 * Event listener that keeps an int index fixed at construction. ParamPairSupplier casts its source
 * to this type for kinds 0 and 1, and only checks the type there.
 */
package app.sampling;

import listeners.EventListener;

import events.ReplayEvent;

public final class IndexedListener implements EventListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final int index;

    public IndexedListener(int i) {
        this.index = i;
    }

    private final void flush() {
    }

    private final void recordEvent(ReplayEvent replayEvent) {
    }

    private final void recordEventSync(ReplayEvent replayEvent) {
    }

    private final void resetState() {
    }

    @Override // listeners.EventListener
    public void reset() {
        int i = this.index;
    }

    @Override // listeners.EventListener
    public void onEvent(ReplayEvent event) {
        int i = this.index;
    }
}
