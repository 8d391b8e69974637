// Left out of the build (build/left-out.txt): the first commit's lines that ChipContentLambda.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChipContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.lambdas.ComposableLambda;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
public final class ChipContentLambda implements Function2 {
    public final Modifier2 modifier;
    public ChipContentLambda(Modifier2 modifier2, boolean enabled, Function0 function0, TextStyleHolder textStyleHolder, PaddingValues paddingValues, float elevation, ComposableLambda composableLambda, int changedFlags, int defaultFlags) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer2 composer2 = (Composer2) composerObject;
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
    }
}
