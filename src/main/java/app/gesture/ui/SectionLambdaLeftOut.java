// Left out of the build (build/left-out.txt): the first commit's lines that SectionLambda.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SectionLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95.
package app.gesture.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
public final class SectionLambda implements Function2 {
    public final Object invoke(Object composer, Object num) {
        int changed = ComposeUtils.updateChangedFlags(this.$$changed | 1);
    }
}
