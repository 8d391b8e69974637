// Left out of the build (build/left-out.txt): the first commit's lines that ComposeScreenLambda.java no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeScreenLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class ComposeScreenLambda implements Function2 {
    public final Modifier2 modifier;
    public ComposeScreenLambda(String title, String subtitle, Function1 onClick, Modifier2 modifier, Function1 onDismiss, Map map, String tag, int count, int index, int offset, InputOptions source, ContentFactory value, int changed, int changedNext) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 c = (Composer2) obj;
        int nextChanged = ComposeUtils.updateChangedFlags(changed | 1);
    }
}
