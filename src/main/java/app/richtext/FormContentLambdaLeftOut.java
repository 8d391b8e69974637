// Left out of the build (build/left-out.txt): the first commit's lines that FormContentLambda.java no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of FormContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.richtext;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class FormContentLambda implements Function2 {
    public final /* synthetic */ Modifier2 padding;
    public FormContentLambda(int mode, List items, Modifier2 padding, long duration, ClickHandler shape, boolean enabled, int style, Function1 onClick, int changed, int changedBits) {
    }
    public final Object invoke(Object arg1, Object arg2) {
        Composer2 p1 = (Composer2) arg1;
        int changed$iv = ComposeUtils.changedFlags(this.changed | 1);
    }
}
