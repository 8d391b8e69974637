// Left out of the build (build/left-out.txt): the first commit's lines that ComposeOptionLambda.java no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeOptionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class ComposeOptionLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 c = (Composer2) obj;
                int nextChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
            default:
                Composer2 c2 = (Composer2) obj;
                int nextChanged2 = ComposeUtils.updateChangedFlags(this.changedBits | 1);
        }
    }
}
