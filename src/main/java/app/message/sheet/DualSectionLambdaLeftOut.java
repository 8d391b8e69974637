// Left out of the build (build/left-out.txt): the first commit's lines that DualSectionLambda.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of DualSectionLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.ui.modifier.Modifier;
public final class DualSectionLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                WidgetsKt.ConfirmButtons(this.payload, this.modifier, composer, ComposeUtils.updateChangedFlags(this.widthDp | 1));
            default:
                WidgetsKt.DeclineButton(this.payload, this.modifier, composer, ComposeUtils.updateChangedFlags(this.widthDp | 1));
        }
    }
}
