/*
 * Mutable record tied to a ViewUtils2 owner, holding a count, an enabled flag, a timestamp and ten
 * preallocated long slots.
 */
package app.switchmap;

import app.lifecycle3.ViewUtils2;

public final class TimerState {
    public int count;
    public boolean enabled;
    public final ViewUtils2 owner;
    public final long[] slots;
    public long timestamp;

    public TimerState(ViewUtils2 viewUtils2) {
        this.owner = viewUtils2;
        this.slots = new long[10];
    }
}
