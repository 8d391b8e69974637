// Left out of the build (build/left-out.txt): the first commit's lines that the built SessionEventForwarder.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SessionEventForwarder.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.events.internal.u_2;
import com.braze.events.internal.v_2;
import com.braze.managers.r_2;
/**
 * Routes each event, with manager, to the r_2.a overload matching kind.
 */
public final class SessionEventForwarder implements IEventSubscriber {
    public final r_2 manager;
    public SessionEventForwarder(final r_2 manager, final int kind) {
    }
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                // r_2.a runs. Other kinds cast to u_2 or v_2.
                r_2.a(this.manager, ((s)null));
            }
            case 1: {
                r_2.a(this.manager, ((u_2)event));
            }
            default: {
                r_2.a(this.manager, ((v_2)event));
            }
        }
    }
}
