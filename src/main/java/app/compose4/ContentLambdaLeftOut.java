// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.compose4;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import composable.ComposableLambda;
public final class ContentLambda implements Function2 {
    public final Modifier2 $modifier;
    public ContentLambda(Modifier2 modifier, long contentColor, ComposableLambda content, int changed, int defaults) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
    }
}
