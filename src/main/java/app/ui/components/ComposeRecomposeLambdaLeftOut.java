// Left out of the build (build/left-out.txt): the first commit's lines that ComposeRecomposeLambda.java no longer
// holds (23 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposeRecomposeLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3dfaced0, cea61e95, b298e5b5, bbba7b44.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.coroutines3.ChoiceState;
import app.ui.modifier.Modifier2;
import flows.Flow;
public final class ComposeRecomposeLambda implements Function2 {
    public ComposeRecomposeLambda(OfferCardModel value, Modifier2 content, int changed, boolean enabled, Function0 callback, int flags) {
    }
    public ComposeRecomposeLambda(Pair value, int changed, boolean enabled, Modifier2 content, Function1 callback, int flags) {
    }
    public ComposeRecomposeLambda(boolean enabled, VisualAsset value, Modifier2 content, SheetStyle callback, int changed) {
    }
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(changed | 1);
            }
            case 1: {
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(changed | 1);
            }
            case 2: {
                Modifier2 content = (Modifier2) this.content;
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(1);
            }
            case 3: {
                Modifier2 content = (Modifier2) this.content;
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(changed | 1);
            }
            case 4: {
                Modifier2 content = (Modifier2) this.content;
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(1);
            }
            default: {
                Composer2 composer = (Composer2) o;
                int nextChanged = ComposeUtils.updateChangedFlags(changed | 1);
            }
        }
    }
}
