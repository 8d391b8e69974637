// Left out of the build (build/left-out.txt): the first commit's lines that ParamsContentLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ParamsContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.events2;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class ParamsContentLambda implements Function2 {
    public final Modifier2 modifier;
    public ParamsContentLambda(Modifier2 modifier2, boolean enabled, boolean visible, boolean selected, ChipColors defaultValue, Function0 function0, Function0 function02, int changed, int defaultFlags) {
    }
    public ParamsContentLambda(Modifier2 modifier2, String str, boolean enabled, boolean visible, boolean selected, ClickHandler clickHandler, Function1 function1, int changed, int defaultFlags) {
    }
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.kind) {
            case 0: {
                int v = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
            default: {
                int v2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
        }
    }
}
