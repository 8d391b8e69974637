package app.analytics.tasks;

import com.braze.managers.c0_2;
import com.braze.managers.g0_2;
import com.braze.managers.j_2;
import com.braze.managers.k0_2;
import com.braze.managers.n_2;
import com.braze.managers.r_2;
import com.braze.managers.s;
import com.braze.managers.w_2;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call that forwards one timestamp to one of thirteen targets chosen by kind.
 */
public final class TimestampTask implements Function0 {
    public final int kind;
    public final long timestamp;

    public TimestampTask(int kind, long timestamp) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 11 map one to one. Kind 12 and any other value, negatives included, go to
        // w_2.a, so a new target needs its own case before default.
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a_2.b(this.timestamp);
            case 1:
                return com.braze.dispatch.f_2.c(this.timestamp);
            case 2:
                return com.braze.triggers.managers.d_2.a(this.timestamp);
            case 3:
                return com.braze.triggers.managers.f_2.a(this.timestamp);
            case 4:
                return c0_2.a(this.timestamp);
            case 5:
                return g0_2.a(this.timestamp);
            case 6:
                return g0_2.c(this.timestamp);
            case 7:
                return j_2.a(this.timestamp);
            case 8:
                return k0_2.a(this.timestamp);
            case 9:
                return n_2.a(this.timestamp);
            case 10:
                return r_2.b(this.timestamp);
            case 11:
                return s.a(this.timestamp);
            default:
                return w_2.a(this.timestamp);
        }
    }
}
