// Left out of the build (build/left-out.txt): the first commit's lines that the built ManagerEventSubscriber.java
// no longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of ManagerEventSubscriber.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.dispatch.events;
import com.braze.dispatch.h_2;
import com.braze.events.internal.c0_2;
import com.braze.events.internal.dispatchmanager.c_2;
import com.braze.events.internal.p_2;
import com.braze.events.internal.y_2;
import com.braze.managers.n_2;
import com.braze.managers.y0_2;
import com.braze.triggers.managers.f_2;
/**
 * target is stored untyped, and kind casts both target and event. The pairs must match: 0 h_2/c_2,
 * 1 f_2/c0_2, 2 n_2/y_2, other y0_2/p_2. Otherwise ClassCastException.
 */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public void trigger(final Object event) {
        switch (this.kind) {
            case 0:
                h_2.a((h_2) this.target, (c_2) event);
            case 1:
                f_2.a((f_2) this.target, (c0_2) event);
            case 2:
                n_2.a((n_2) this.target, (y_2) event);
            default:
                y0_2.a((y0_2) this.target, (p_2) event);
        }
    }
}
