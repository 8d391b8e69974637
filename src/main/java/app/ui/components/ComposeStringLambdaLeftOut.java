// Left out of the build (build/left-out.txt): the first commit's lines that ComposeStringLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeStringLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class ComposeStringLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 c = (Composer2) obj;
        switch (kind) {
            case 0:
                int nextChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
            case 1:
                int nextChanged2 = ComposeUtils.updateChangedFlags(this.changed | 1);
            case 2:
                int nextChanged3 = ComposeUtils.updateChangedFlags(this.changed | 1);
            case 3:
                int nextChanged4 = ComposeUtils.updateChangedFlags(this.changed | 1);
            default:
                int nextChanged5 = ComposeUtils.updateChangedFlags(this.changed | 1);
        }
    }
}
