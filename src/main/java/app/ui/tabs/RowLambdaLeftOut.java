// Left out of the build (build/left-out.txt): the first commit's lines that RowLambda.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of RowLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.tabs;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class RowLambda implements Function2 {
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerObject;
                    int changed = ComposeUtils.changedFlags(this.count | 1);
                }
            default:
                {
                    Composer2 composer = (Composer2) composerObject;
                    int changed = ComposeUtils.changedFlags(this.flags | 1);
                }
        }
    }
}
