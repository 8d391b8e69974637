// Left out of the build (build/left-out.txt): the first commit's lines that the built ManagerEventSubscriber.java
// no longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of ManagerEventSubscriber.java dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.g0_2;
/**
 * Routes each event, with manager, to the g0_2.a overload matching kind.
 */
public final class ManagerEventSubscriber implements IEventSubscriber {
    public final g0_2 manager;
    public ManagerEventSubscriber(final g0_2 manager, final int kind) {
    }
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                g0_2.a(this.manager, ((a0_2)event));
            }
            case 1: {
                g0_2.a(this.manager, ((b0_2)event));
            }
            case 2: {
                g0_2.a(this.manager, ((com.braze.events.internal.o_2)event));
            }
            default: {
                g0_2.a(this.manager, ((com.braze.events.internal.h_2)event));
            }
        }
    }
}
