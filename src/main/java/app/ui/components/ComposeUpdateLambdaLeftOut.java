// Left out of the build (build/left-out.txt): the first commit's lines that ComposeUpdateLambda.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeUpdateLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
import composables.ComposableLambda;
public final class ComposeUpdateLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposeUpdateLambda(String title, Modifier2 modifier, Function1 onValueChange, Integer selectedIndex, boolean expanded, String subtitle, Function1 onTextChange, boolean enabled, ClickHandler state, int changed) {
    }
    public ComposeUpdateLambda(boolean expanded, Function0 title, ComposableLambda subtitle, Modifier2 modifier, boolean enabled, ChipColors onValueChange, ServiceEventHandler onTextChange, ChipElevation selectedIndex, a0_2 state, int changed) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer2 c = (Composer2) obj;
                int nextChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
            }
            default: {
                Composer2 c2 = (Composer2) obj;
                int nextChanged2 = ComposeUtils.updateChangedFlags(this.changed | 1);
            }
        }
    }
}
