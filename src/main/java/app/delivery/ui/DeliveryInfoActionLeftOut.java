// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryInfoAction.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryInfoAction.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.delivery.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class DeliveryInfoAction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        switch (kind) {
            case 0:
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
            default:
                int iUpdateChangedFlags2 = ComposeUtils.updateChangedFlags(1);
        }
    }
}
