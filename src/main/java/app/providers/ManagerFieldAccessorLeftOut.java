// Left out of the build (build/left-out.txt): the first commit's lines that the built ManagerFieldAccessor.java no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ManagerFieldAccessor.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 80e06b1c.
package app.providers;
import com.braze.managers.r_2;
/**
 * r_2.f.
 */
public final class ManagerFieldAccessor implements Function0 {
    public final r_2 manager;
    public ManagerFieldAccessor(final r_2 manager, final int kind) {
    }
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return r_2.c(this.manager);
            }
            case 1: {
                return r_2.b(this.manager);
            }
            case 2: {
                return r_2.d(this.manager);
            }
            case 3: {
                return r_2.a(this.manager);
            }
            case 4: {
                return r_2.e(this.manager);
            }
            default: {
                return r_2.f(this.manager);
            }
        }
    }
}
