// Left out of the build (build/left-out.txt): the first commit's lines that DispatchAction.java no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchAction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.dispatch7;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class DispatchAction implements Function2 {
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer2 composer2 = (Composer2) obj;
                    int v = ComposeUtils.updateFlags(value | 1);
                }
            default:
                 {
                    Composer2 composer22 = (Composer2) obj;
                    int v2 = ComposeUtils.updateFlags(1);
                    Modifier2 modifier2 = (Modifier2) second;
                }
        }
    }
    public DispatchAction(ExclusivityRewardUiModel exclusivityRewardUiModel, int i, Modifier2 modifier2, Function0 function0, int i2) {
    }
}
