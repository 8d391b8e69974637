// Left out of the build (build/left-out.txt): the first commit's lines that MultiLambda.java no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MultiLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.richtext;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class MultiLambda implements Function2 {
    public final /* synthetic */ Modifier2 modifier;
    public MultiLambda(CharSequence text, Modifier2 modifier, Integer color, ClickHandler icon, boolean value, boolean boolValue, long flag, Function2 action, int changed, int changedBits, int fontStyle) {
    }
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer2 p1 = (Composer2) arg1;
                int changed$iv = ComposeUtils.changedFlags(this.changed | 1);
            default:
                Composer2 p12 = (Composer2) arg1;
                int changed$iv2 = ComposeUtils.changedFlags(this.changed | 1);
        }
    }
}
