// Left out of the build (build/left-out.txt): the first commit's lines that ComposeSectionLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeSectionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package compose.lambdas;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposeSectionLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposeSectionLambda(String str, Modifier2 modifier2, Function0 function0, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.id) {
            case 0:
                LoyaltyViewModel.codeSection(ComposeUtils.updateChangedFlags(1), composer2, this.text, this.onClick, this.modifier);
            default:
                LoyaltyExclusivityKt.exclusivityCodeSection(ComposeUtils.updateChangedFlags(1), composer2, this.text, this.onClick, this.modifier);
        }
    }
}
