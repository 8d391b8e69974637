// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeEventSubscriber.java no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeEventSubscriber.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
import com.braze.events.internal.o_2;
import com.braze.requests.framework.g_2;
/**
 * Selector 0 expects c_2 events and every other value expects o_2. An event of the other type
 */
public final class BrazeEventSubscriber implements IEventSubscriber {
    public final g_2 $request;
    public BrazeEventSubscriber(g_2 request, int $switch_field) {
    }
    public final void trigger(Object obj) {
        switch (this.$switch_field) {
            case 0:
                g_2.a(this.$request, (com.braze.events.internal.dispatchmanager.c_2) obj);
            default:
                g_2.a(this.$request, (o_2) obj);
        }
    }
}
