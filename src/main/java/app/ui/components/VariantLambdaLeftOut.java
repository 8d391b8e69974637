// Left out of the build (build/left-out.txt): the first commit's lines that VariantLambda.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of VariantLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
import ui.layout.PaddingValues;
public final class VariantLambda implements Function2 {
    public final Modifier2 modifier;
    public VariantLambda(String text, Modifier2 modifier2, boolean enabled, boolean checked, float elevation, PaddingValues paddingValues, Function0 function0, int changedFlags, int defaultFlags, int variant) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0: {
                Composer2 composer2 = (Composer2) composerObject;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
            default: {
                Composer2 composer2 = (Composer2) composerObject;
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            }
        }
    }
}
