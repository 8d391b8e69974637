// Left out of the build (build/left-out.txt): the first commit's lines that ComponentLambda.java no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComponentLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.loyalty.ui4;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class ComponentLambda implements Function2 {
    public final Object invoke(Object p0, Object p1) {
        Composer2 composer = (Composer2) p0;
        switch (kind) {
            case 0: {
                int changed = ComposeUtils.updateChangedFlags(1);
            }
            default: {
                int changed = ComposeUtils.updateChangedFlags(1);
            }
        }
    }
}
