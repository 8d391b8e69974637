// Left out of the build (build/left-out.txt): the first commit's lines that DualLambda.java no longer holds (11
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DualLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.richtext;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import composable.ComposableLambda;
public final class DualLambda implements Function2 {
    public final /* synthetic */ Modifier2 modifier;
    public DualLambda(int fontStyle, boolean changed, boolean changedBits, Modifier2 modifier, ComposableLambda shape, int alpha) {
    }
    public DualLambda(Modifier2 modifier, boolean changedBits, boolean alignment, ComposableLambda shape, int index, int delta) {
    }
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer2 p1 = (Composer2) arg1;
                int changed = ComposeUtils.changedFlags(this.first | 1);
            default:
                Composer2 p12 = (Composer2) arg1;
                int changed$iv = ComposeUtils.changedFlags(this.changed | 1);
        }
    }
}
