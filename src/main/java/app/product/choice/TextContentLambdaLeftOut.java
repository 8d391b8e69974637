// Left out of the build (build/left-out.txt): the first commit's lines that TextContentLambda.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of TextContentLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1d9668cb, 3dfaced0, cea61e95, b298e5b5.
package app.product.choice;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class TextContentLambda implements Function2 {
    public TextContentLambda(int intOne, int intTwo, Modifier2 holder, float floatValue, Function0 callback, Function0 action, int flags) {
    }
    public final Object invoke(Object wrapper, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Modifier2 holder = (Modifier2) this.holder;
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(this.flags | 1);
                }
            default:
                {
                    Composer2 composer = (Composer2) wrapper;
                    int bits = ComposeUtils.updateChangedFlags(this.intTwo | 1);
                }
        }
    }
}
