/*
 * Runs one of two deferred updates, to a ContentCardAdapter or to a ViewportState. The constructor
 * that is used fixes kind: the adapter constructor sets 0 and the viewport constructor sets 1.
 */
package app.callbacks2;

import app.viewport.ViewportState;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

public final class StateUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg1;
    public final int this_source;

    /**
     * For the viewport, the two ints are the new firstValue and the new secondValue.
     */
    public StateUpdateRunnable(ViewportState viewportState, int i, int i2) {
        this.kind = 1;
        this.target = viewportState;
        this.this_source = i;
        this.arg1 = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ContentCardAdapter.a(this.this_source, this.arg1, (ContentCardAdapter) this.target);
                return;
            default:
                ViewportState viewportState = (ViewportState) this.target;
                boolean z = false;
                // Both values are compared and written before any notice, so notifyChanged runs at
                // most once per run. For example, current (1, 2) with update (1, 5) changes only
                // secondValue and notifies once, while (1, 2) with (1, 2) notifies nothing.
                if (viewportState.firstValue != this.this_source) {
                    viewportState.firstValue = this.this_source;
                    z = true;
                }
                int x = viewportState.secondValue;
                int i = this.arg1;
                if (x != i) {
                    viewportState.secondValue = i;
                    z = true;
                }
                if (z) {
                    viewportState.notifyChanged();
                    return;
                }
                return;
        }
    }

    public StateUpdateRunnable(int i, int i2, ContentCardAdapter contentCardAdapter) {
        this.kind = 0;
        this.this_source = i;
        this.arg1 = i2;
        this.target = contentCardAdapter;
    }
}
