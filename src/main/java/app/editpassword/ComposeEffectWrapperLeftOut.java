// Left out of the build (build/left-out.txt): the first commit's lines that ComposeEffectWrapper.java no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposeEffectWrapper.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.editpassword;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposeEffectWrapper implements Function2 {
    public final Modifier2 state;
    public ComposeEffectWrapper(Modifier2 state, boolean enabled, int changed, Function0 content, int changedFlags) {
    }
    public ComposeEffectWrapper(Modifier2 modifier, boolean enabled, Function0 function0, int changed, int changedFlags) {
    }
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer2 composer2 = (Composer2) composer;
                updatedFlags = ComposeUtils.updateChangedFlags(changedFlags | 1);
            default:
                Composer2 composer2b = (Composer2) composer;
                updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        }
    }
}
