// Left out of the build (build/left-out.txt): the first commit's lines that the built ManagerStateAccessor.java no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ManagerStateAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.managers.w_2;
/**
 * Defers one w_2 call on manager, picked by kind; any kind outside 0 to 3 calls w_2.d.
 */
public final class ManagerStateAccessor implements Function0 {
    public final w_2 manager;
    public ManagerStateAccessor(final int kind, final w_2 manager) {
    }
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return w_2.a(this.manager);
            }
            case 1: {
                return w_2.e(this.manager);
            }
            case 2: {
                return w_2.b(this.manager);
            }
            case 3: {
                return w_2.c(this.manager);
            }
            default: {
                return w_2.d(this.manager);
            }
        }
    }
}
