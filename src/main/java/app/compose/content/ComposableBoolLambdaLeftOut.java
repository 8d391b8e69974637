// Left out of the build (build/left-out.txt): the first commit's lines that ComposableBoolLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposableBoolLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.compose.content;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposableBoolLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposableBoolLambda(int i, int i2, Modifier2 modifier, boolean z) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 modifier2 = this.modifier;
        Composer2 composer = (Composer2) obj;
        switch (i) {
            case 0:
                QrScanScreens.QrScanIcon(z, modifier2, composer, ComposeUtils.updateChangedFlags(1));
            default:
                OnboardingScreenKt.separator(z, modifier2, composer, ComposeUtils.updateChangedFlags(1));
        }
    }
}
