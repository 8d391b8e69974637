// Left out of the build (build/left-out.txt): the first commit's lines that FlagLambda.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FlagLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.ui.compose5;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
public final class FlagLambda implements Function2 {
    public Object invoke(Object p1, Object p2) {
        final int i = ComposeUtils.updateChangedFlags(this.secondCount | 1);
    }
}
