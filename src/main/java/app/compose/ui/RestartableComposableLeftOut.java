// Left out of the build (build/left-out.txt): the first commit's lines that RestartableComposable.java no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestartableComposable.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 1e3bd0a2, acc7ab6d.
package app.compose.ui;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class RestartableComposable implements Function2 {
    public RestartableComposable(boolean selected, Function function, r_2 modifier, boolean enabled, Object extra, int changed, int variant) {
    }
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged = n_2.v(this.changed | 1);
        switch (variant) {
            case 0: {
                s composer = (s) obj;
            }
            case 1: {
                r_2 modifier = (r_2) this.secondary;
                s composer = (s) obj;
            }
            default: {
                r_2 modifier = (r_2) this.secondary;
                s composer = (s) obj;
            }
        }
    }
}
