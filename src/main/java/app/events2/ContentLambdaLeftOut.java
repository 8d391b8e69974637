// Left out of the build (build/left-out.txt): the first commit's lines that ContentLambda.java no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.events2;
import app.compose.screens.Composer;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class ContentLambda implements Function2 {
        public final Modifier2 modifier;
        public ContentLambda(Modifier2 modifier2, boolean enabled, boolean selected, String str, Function1 function1, ComposableLambdaImpl composableLambda, int changed, int defaultFlags) {
        }
public final Object invoke(Object composerParam, Object changedParam) {
            int v = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
}
}
