// Left out of the build (build/left-out.txt): the first commit's lines that the built ManagerAccessor.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ManagerAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.providers;
import com.braze.managers.k0_2;
/**
 * Defers a call on manager: kind 0 gives k0_2.b, any other kind gives k0_2.a.
 */
public final class ManagerAccessor implements Function0 {
    public final k0_2 manager;
    public ManagerAccessor(final k0_2 manager, final int kind) {
    }
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return k0_2.b(this.manager);
            }
            default: {
                return k0_2.a(this.manager);
            }
        }
    }
}
