// Left out of the build (build/left-out.txt): the first commit's lines that the built TriggerManagerThunk.java no
// longer holds (18 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of TriggerManagerThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.triggers.thunks;
import com.braze.triggers.actions.a_2;
import com.braze.triggers.managers.b_2;
import com.braze.triggers.managers.f_2;
import com.braze.triggers.managers.h_2;
/**
 * com.braze.events.a_2.a. Several unrelated a_2 types are in scope, so the qualified names must
 */
public final class TriggerManagerThunk implements Function0 {
    public final a_2 action;
    public TriggerManagerThunk(final a_2 action, final int kind) {
    }
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.triggers.managers.a_2.a(this.action);
            case 1:
                return b_2.b(this.action);
            case 2:
                return b_2.c(this.action);
            case 3:
                return f_2.f(this.action);
            case 4:
                return f_2.d(this.action);
            case 5:
                return f_2.g(this.action);
            case 6:
                return f_2.c(this.action);
            case 7:
                return h_2.c(this.action);
            case 8:
                return h_2.a(this.action);
            case 9:
                return h_2.b(this.action);
            default:
                return com.braze.events.a_2.a(this.action);
        }
    }
}
