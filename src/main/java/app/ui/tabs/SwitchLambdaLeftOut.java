// Left out of the build (build/left-out.txt): the first commit's lines that SwitchLambda.java no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.tabs;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class SwitchLambda implements Function2 {
    public final Modifier2 modifier;
    public SwitchLambda(ArrayList items,
                        Modifier2 modifier,
                        int variant) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerObject;
                    int changed = ComposeUtils.changedFlags(1);
                }
            default:
                {
                    Composer2 composer = (Composer2) composerObject;
                    int changed = ComposeUtils.changedFlags(3073);
                }
        }
    }
}
