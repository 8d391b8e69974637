// Left out of the build (build/left-out.txt): the first commit's lines that TextFieldLambda.java no longer holds
// (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of TextFieldLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.richtext;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class TextFieldLambda implements Function2 {
    public final /* synthetic */ Modifier2 modifier;
    public TextFieldLambda(String text, ClickHandler shape, Modifier2 modifier, long duration, Color2 padding, float width, Integer minWidth, Integer maxWidth, BoundedQueue keyboard, int changed, int changedBits, String label, int changed2, int changedBits2, int flags) {
    }
    public TextFieldLambda(StyledText text, ClickHandler shape, Modifier2 modifier, long duration, Color2 padding, float width, Integer minWidth, Integer maxWidth, BoundedQueue keyboard, int changed, int changedBits, String label, int changed2, int changedBits2, int flags) {
    }
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer2 p1 = (Composer2) arg1;
                int changed$iv = ComposeUtils.changedFlags(this.changed2 | 1);
                int changed2$iv = ComposeUtils.changedFlags(this.changedBits2);
            default:
                Composer2 p12 = (Composer2) arg1;
                int changed$iv2 = ComposeUtils.changedFlags(this.changed2 | 1);
                int changed2$iv2 = ComposeUtils.changedFlags(this.changedBits2);
        }
    }
}
