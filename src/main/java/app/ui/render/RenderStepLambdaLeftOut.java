// Left out of the build (build/left-out.txt): the first commit's lines that RenderStepLambda.java no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of RenderStepLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.ui.render;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class RenderStepLambda implements Function2 {
    public final Modifier2 modifier;
    public RenderStepLambda(Modifier2 modifier2, int firstInt, int changedBits, int secondInt) {
    }
    public RenderStepLambda(int firstInt, Modifier2 modifier2, int changedBits, int secondInt) {
    }
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        switch (this.variant) {
            case 1: {
                int flags = ComposeUtils.updateFlags(changedBits | 1);
            }
            default: {
                int flags = ComposeUtils.updateFlags(changedBits | 1);
            }
        }
    }
}
