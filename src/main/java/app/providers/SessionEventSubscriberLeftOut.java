// Left out of the build (build/left-out.txt): the first commit's lines that the built SessionEventSubscriber.java
// no longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SessionEventSubscriber.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.events.internal.q_2;
import com.braze.events.internal.t_2;
import com.braze.managers.h1_2;
/**
 * Passes events to h1_2.a with manager; kind 0 casts to q_2, every other kind to t_2.
 */
public final class SessionEventSubscriber implements IEventSubscriber {
    public final h1_2 manager;
    public SessionEventSubscriber(final h1_2 manager, final int kind) {
    }
    public final void trigger(Object event) {
        switch(this.kind) {
            case 0: {
                h1_2.a(this.manager, ((q_2)event));
            }
            default: {
                h1_2.a(this.manager, ((t_2)event));
            }
        }
    }
}
