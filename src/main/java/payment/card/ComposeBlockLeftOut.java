// Left out of the build (build/left-out.txt): the first commit's lines that ComposeBlock.java no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeBlock.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package payment.card;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposeBlock implements Function2 {
    public final Modifier2 content;
    public ComposeBlock(String str, Function1 function1, Modifier2 modifier2, int i, int i2) {
    }
    public ComposeBlock(String str, Modifier2 modifier2, Function1 function1, int i) {
    }
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                CvvFieldKt.CvvTextField(this.tag, this.callback, this.content, (Composer2) obj, ComposeUtils.toPx(1), this.flags);
            default:
                OrderVisitor.PersonalizationButton(this.tag, this.content, this.callback, (Composer2) obj, ComposeUtils.toPx(this.flags | 1));
        }
    }
}
