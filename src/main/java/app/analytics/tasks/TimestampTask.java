/*
 * Defers a single long timestamp to one of thirteen SDK methods chosen by an integer selector.
 * invoke only dispatches and returns the selected method's result. Each instance holds one fixed
 * kind and timestamp, so repeated invokes always reach the same target with the same value.
 */
package app.analytics.tasks;

import com.braze.managers.c0;
import com.braze.managers.g0;
import com.braze.managers.j;
import com.braze.managers.k0;
import com.braze.managers.n;
import com.braze.managers.r;
import com.braze.managers.s;
import com.braze.managers.w;

import kotlin.jvm.functions.Function0;

public final class TimestampTask implements Function0 {
    public final int kind;
    public final long timestamp;

    /**
     * No range check is done here. An out-of-range kind is only resolved at invoke time, by the
     * default branch.
     */
    public TimestampTask(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 11 map one to one. Kind 12 and any other value, negatives included, go to
        // w.a, so a new target needs its own case before default.
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a.b(this.timestamp);
            case 1:
                return com.braze.dispatch.f.c(this.timestamp);
            case 2:
                return com.braze.triggers.managers.d.a(this.timestamp);
            case 3:
                return com.braze.triggers.managers.f.a(this.timestamp);
            case 4:
                return c0.a(this.timestamp);
            case 5:
                // g0 is reached by two kinds, 5 and 6, which call different methods, a and c.
                return g0.a(this.timestamp);
            case 6:
                return g0.c(this.timestamp);
            case 7:
                return j.a(this.timestamp);
            case 8:
                return k0.a(this.timestamp);
            case 9:
                return n.a(this.timestamp);
            case 10:
                return r.b(this.timestamp);
            case 11:
                return s.a(this.timestamp);
            default:
                return w.a(this.timestamp);
        }
    }
}
