// Left out of the build (build/left-out.txt): the first commit's lines that the built BrazeEventLambda.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// BrazeEventLambda.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks2;
import com.braze.events.internal.o_2;
import com.braze.managers.g0_2;
import com.braze.requests.framework.g_2;
/**
 * Passes the captured event to g_2.a for selector 0 and to g0_2.a otherwise, returning the result
 */
public final class BrazeEventLambda implements Function0 {
    public final o_2 $event;
    public BrazeEventLambda(o_2 event, int $switch_field) {
    }
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                return g_2.a(this.$event);
            default:
                return g0_2.a(this.$event);
        }
    }
}
