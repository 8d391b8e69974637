// Left out of the build (build/left-out.txt): the first commit's lines that the built DispatchEventSubscriber.java
// no longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DispatchEventSubscriber.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.dispatch.events;
import com.braze.dispatch.f_2;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
/**
 * kind decides the expected event type: 0 expects a0_2 and anything else expects b0_2. A
 */
public final class DispatchEventSubscriber implements IEventSubscriber {
    public final f_2 manager;
    public DispatchEventSubscriber(f_2 manager, int kind) {
    }
    public void trigger(final Object event) {
        switch (this.kind) {
            case 0:
                f_2.a(this.manager, (a0_2) event);
            default:
                f_2.a(this.manager, (b0_2) event);
        }
    }
}
