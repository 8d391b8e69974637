// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.cart.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import app.compose.lambda.ComposableLambda;
import ui.layout.PaddingValues;
public final class ScreenContentLambda implements Function2 {
    public ScreenContentLambda(ComposableLambda context, Function0 onReady, Modifier2 onEvent, boolean enabled, ButtonAppearance modifier, PaddingValues style, int kind) {
    }
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer2 composer = (Composer2) composerArg;
                    int changedBits = ComposeUtils.updateChangedFlags(1);
                }
            default:
                {
                    Modifier2 onEventMod = (Modifier2) this.onEvent;
                    Composer2 composer = (Composer2) composerArg;
                    int changedBits = ComposeUtils.updateChangedFlags(391);
                }
        }
    }
}
