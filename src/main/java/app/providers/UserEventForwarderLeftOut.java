// Left out of the build (build/left-out.txt): the first commit's lines that the built UserEventForwarder.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// UserEventForwarder.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.events.internal.q_2;
public final class UserEventForwarder implements IEventSubscriber {
    public final com.braze.managers.j_2 userManager;
    public UserEventForwarder(final com.braze.managers.j_2 userManager, final int kind) {
    }
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                com.braze.managers.j_2.a(this.userManager, ((q_2)event));
            }
            case 1: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.c_2)event));
            }
            case 2: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.b_2)event));
            }
            case 3: {
                com.braze.managers.j_2.a(this.userManager, ((BrazeUserChangeEvent)event));
            }
            default: {
                com.braze.managers.j_2.a(this.userManager, ((com.braze.events.internal.d_2)event));
            }
        }
    }
}
