// Left out of the build (build/left-out.txt): the first commit's lines that SwitchLambda.java no longer holds (18
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.message.sheet;
import app.ui.modifier.Modifier2;
import composable.ComposableLambda;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class SwitchLambda implements Function2<Composer2, Integer, Unit> {
    public SwitchLambda(Tip tip, Modifier2 modifier, boolean enabled, int scrollAxis, int flags) {
    }
    public SwitchLambda(Modifier2 modifier, boolean enabled, ComposableLambda composableLambda, int scrollAxis, int flags) {
    }
    /**
     * Modifier2 arguments.
     */
    public SwitchLambda(boolean enabled, Modifier2 modifier, Object content, int scrollAxis, int flags) {
    }
    public Unit invoke(Composer2 composer, Integer num) {
        switch (this.variant) {
            case 0: {
                Modifier2 modifier = (Modifier2) this.modifier;
                int changed = ComposeUtils.updateChangedFlags(this.scrollAxis | 1);
            }
            case 1: {
                Modifier2 modifier = (Modifier2) this.modifier;
                int changed = ComposeUtils.updateChangedFlags(this.scrollAxis | 1);
            }
            case 2: {
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
            case 3: {
                Modifier2 modifier = (Modifier2) this.modifier;
                int changed = ComposeUtils.updateChangedFlags(this.scrollAxis | 1);
            }
            default: {
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
            }
        }
    }
}
