// Left out of the build (build/left-out.txt): the first commit's lines that PreviewLambda.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PreviewLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.loyalty.preview;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
public final class PreviewLambda implements Function2 {
    public final Object invoke(Object composer, Object num) {
        switch (kind) {
            case 0:
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
            default:
                FeesKt.ServiceFeesRow(this.$amountRemaining, composer2, ComposeUtils.updateChangedFlags(1));
        }
    }
}
