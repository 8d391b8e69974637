// Left out of the build (build/left-out.txt): the first commit's lines that DorneVexCallback.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of DorneVexCallback.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.payment.ui3;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class DorneVexCallback implements Function2 {
    public final Object invoke(Object o, Object o2) {
        Composer2 composer = (Composer2) o;
        int changed = ComposeUtils.updateChangedFlags(1);
    }
}
