// Left out of the build (build/left-out.txt): the first commit's lines that the built TimestampTask.java no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TimestampTask.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.analytics.tasks;
import com.braze.managers.c0_2;
import com.braze.managers.g0_2;
import com.braze.managers.j_2;
import com.braze.managers.k0_2;
import com.braze.managers.n_2;
import com.braze.managers.r_2;
import com.braze.managers.w_2;
public final class TimestampTask implements Function0 {
    public final Object invoke() {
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
            default:
                return w_2.a(this.timestamp);
        }
    }
}
