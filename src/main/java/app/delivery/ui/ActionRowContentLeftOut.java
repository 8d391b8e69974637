// Left out of the build (build/left-out.txt): the first commit's lines that ActionRowContent.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionRowContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.delivery.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ActionRowContent implements Function2 {
    public final Modifier2 modifier;
    public ActionRowContent(Loaded loaded, Modifier2 modifier2, Function0 function0, Function0 function02, int i, int i2) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
            default:
                Composer2 composer22 = (Composer2) obj;
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        }
    }
}
