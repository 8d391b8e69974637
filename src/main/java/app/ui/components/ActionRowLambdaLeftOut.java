// Left out of the build (build/left-out.txt): the first commit's lines that ActionRowLambda.java no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionRowLambda.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class ActionRowLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int changed = ComposeUtils.updateChangedFlags(1);
    }
}
