// Left out of the build (build/left-out.txt): the first commit's lines that the built ActionDelayThunk.java no
// longer holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ActionDelayThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.triggers.thunks;
import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;
/**
 * kind 0 gives action and delayMillis to f_2.a, and any other kind gives them to h_2.a. The delay
 */
public final class ActionDelayThunk implements Function0 {
    public final a_2 action;
    public ActionDelayThunk(final a_2 action, final long delayMillis, final int kind) {
    }
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.a(this.action, this.delayMillis);
            default:
                return h_2.a(this.action, this.delayMillis);
        }
    }
}
