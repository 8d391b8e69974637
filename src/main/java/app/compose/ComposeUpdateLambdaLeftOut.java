// Left out of the build (build/left-out.txt): the first commit's lines that ComposeUpdateLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeUpdateLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.compose;
import app.ui.modifier.Modifier2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
public final class ComposeUpdateLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposeUpdateLambda(int changedFlags, int key, int unused, int kind, Modifier2 modifier) {
    }
    public ComposeUpdateLambda(Modifier2 modifier, int changedFlags, int key) {
    }
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                int flags = ComposeUtils.updateChangedFlags(1);
            }
            case 1:
                Dividers.Divider(ComposeUtils.updateChangedFlags(changedFlags | 1), key, composer0, modifier);
            default: {
                int flags = ComposeUtils.updateChangedFlags(1);
            }
        }
    }
}
