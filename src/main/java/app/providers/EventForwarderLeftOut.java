// Left out of the build (build/left-out.txt): the first commit's lines that the built EventForwarder.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EventForwarder.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.events.internal.q_2;
import com.braze.events.internal.r_2;
import com.braze.managers.k0_2;
/**
 * Routes each event, with manager, to the k0_2.a overload matching kind.
 */
public final class EventForwarder implements IEventSubscriber {
    public final k0_2 manager;
    public EventForwarder(final k0_2 manager, final int kind) {
    }
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                k0_2.a(this.manager, ((r_2)event));
            }
            case 1: {
                k0_2.a(this.manager, ((q_2)event));
            }
            case 2: {
                k0_2.a(this.manager, ((com.braze.events.internal.k_2)event));
            }
            case 3: {
                k0_2.a(this.manager, ((com.braze.events.internal.j_2)event));
            }
            default: {
                k0_2.a(this.manager, ((com.braze.events.internal.d_2)event));
            }
        }
    }
}
