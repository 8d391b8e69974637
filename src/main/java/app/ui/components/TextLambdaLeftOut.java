// Left out of the build (build/left-out.txt): the first commit's lines that TextLambda.java no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of TextLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class TextLambda implements Function2 {
    public final Modifier2 modifier;
    public TextLambda(ImageVector icon, String text, Modifier2 modifier,
            long color, int style, int flags) {
    }
    public TextLambda(String text, Modifier2 modifier,
            String contentDescription, long color, int style, int flags) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer2 composer = (Composer2) obj;
                int changed = ComposeUtils.updateChangedFlags(style | 1);
            default:
                Composer2 composer2 = (Composer2) obj;
                int changed2 = ComposeUtils.updateChangedFlags(style | 1);
        }
    }
}
