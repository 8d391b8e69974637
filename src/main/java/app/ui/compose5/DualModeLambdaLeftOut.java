// Left out of the build (build/left-out.txt): the first commit's lines that DualModeLambda.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DualModeLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.compose5;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class DualModeLambda implements Function2 {
    public final Modifier2 holder;
    public DualModeLambda(int count, String label, Modifier2 holder, int flags) {
    }
    public DualModeLambda(String label, Modifier2 holder, int count, int flags) {
    }
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 1:
                final int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
            default:
                i = ComposeUtils.updateChangedFlags(this.count | 1);
        }
    }
}
