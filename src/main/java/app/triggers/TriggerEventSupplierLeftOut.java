// Left out of the build (build/left-out.txt): the first commit's lines that the built TriggerEventSupplier.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TriggerEventSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.triggers;
import com.braze.triggers.actions.c_2;
import com.braze.triggers.events.b_2;
import com.braze.triggers.managers.f_2;
/**
 * index selects one of five static calls on event, split across c_2 and f_2.
 */
public final class TriggerEventSupplier implements Function0 {
    public final b_2 event;
    public TriggerEventSupplier(b_2 event, int i) {
    }
    public final Object invoke() {
        if (idx != 0) {
            if (idx != 1) {
                return idx != 2 ? idx != 3 ? f_2.e(this.event) : f_2.c(this.event) : f_2.b(this.event);
            } else {
                return c_2.d(this.event);
            }
        } else {
            return c_2.c(this.event);
        }
    }
}
