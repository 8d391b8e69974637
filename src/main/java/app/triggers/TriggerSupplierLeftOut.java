// Left out of the build (build/left-out.txt): the first commit's lines that the built TriggerSupplier.java no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TriggerSupplier.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 80e06b1c.
package app.triggers;
import com.braze.triggers.actions.c_2;
public final class TriggerSupplier implements Function0 {
    public final c_2 actions;
    public TriggerSupplier(c_2 actions, int i) {
    }
    public final Object invoke() {
        return this.index == 0 ? c_2.b(this.actions) : c_2.a(this.actions);
    }
}
