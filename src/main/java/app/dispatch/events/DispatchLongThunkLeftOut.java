// Left out of the build (build/left-out.txt): the first commit's lines that the built DispatchLongThunk.java no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DispatchLongThunk.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.dispatch.events;
import com.braze.dispatch.f_2;
/**
 * kind 0 calls f_2.a and any other kind calls f_2.b. Both receive the value captured at
 */
public final class DispatchLongThunk implements Function0 {
    public final f_2 manager;
    public DispatchLongThunk(long value, f_2 manager, int kind) {
    }
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return f_2.a(this.value, this.manager);
            default:
                return f_2.b(this.value, this.manager);
        }
    }
}
