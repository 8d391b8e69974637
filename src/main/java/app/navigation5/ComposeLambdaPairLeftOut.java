// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambdaPair.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambdaPair.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.navigation5;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
public final class ComposeLambdaPair implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int v = ComposeUtils.updateChangedFlags(i);
            default:
                Composer2 composer23 = (Composer2) obj;
                int v2 = ComposeUtils.updateChangedFlags(i2);
        }
    }
}
