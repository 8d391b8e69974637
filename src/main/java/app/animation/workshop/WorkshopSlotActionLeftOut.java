// Left out of the build (build/left-out.txt): the first commit's lines that WorkshopSlotAction.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of WorkshopSlotAction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.animation.workshop;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class WorkshopSlotAction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (this.kind) {
            case 0:
                int flags = ComposeUtils.updateFlags(1);
            default:
                int cardFlags = ComposeUtils.updateFlags(1);
        }
    }
}
