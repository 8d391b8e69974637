// Left out of the build (build/left-out.txt): the first commit's lines that DispatchAction.java no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DispatchAction.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package personaldata;
import app.compose.screens.Composer2;
public final class DispatchAction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        switch (this.kind) {
            case 0:
                int v = ComposeUtils.updateChangedFlags(1);
            case 1:
                int v2 = ComposeUtils.updateChangedFlags(1);
            default:
                int v3 = ComposeUtils.updateChangedFlags(1);
        }
    }
}
