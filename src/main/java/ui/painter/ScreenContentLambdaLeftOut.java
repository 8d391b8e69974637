// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1e3bd0a2, acc7ab6d.
package ui.painter;
import app.compose.screens.n_2;
import app.compose.screens.s;
import app.ui.modifier.r_2;
public final class ScreenContentLambda implements Function2 {
    public final r_2 modifier;
    public ScreenContentLambda(ha.a_2 stateHolder, String title, r_2 modifier, Function1 onSelect,
                               int changedBits, int defaultBits) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        s composer = (s) composerArg;
        int changed = n_2.v(this.changedBits | 1);
        int defaults = n_2.v(this.defaultBits);
    }
}
