// Left out of the build (build/left-out.txt): the first commit's lines that the built DispatchThunk.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DispatchThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.dispatch.events;
import com.braze.dispatch.f_2;
/**
 * kind selects which static on f_2 runs against manager. Only 0, 1 and 2 are matched; every other
 * value falls through to f_2.b.
 */
public final class DispatchThunk implements Function0 {
    public final f_2 manager;
    public DispatchThunk(f_2 manager, int kind) {
    }
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.c(this.manager);
            case 1:
                return f_2.a(this.manager);
            case 2:
                return f_2.d(this.manager);
            default:
                return f_2.b(this.manager);
        }
    }
}
