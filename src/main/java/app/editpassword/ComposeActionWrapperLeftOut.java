// Left out of the build (build/left-out.txt): the first commit's lines that ComposeActionWrapper.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeActionWrapper.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.editpassword;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ComposeActionWrapper implements Function2 {
    public final Modifier2 state;
    public ComposeActionWrapper(Modifier2 modifier, boolean enabled, int changedFlags, Function0 content, int kind) {
    }
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        switch (kind) {
            case 0:
                updatedFlags = ComposeUtils.updateChangedFlags(1);
            default:
                updatedFlags = ComposeUtils.updateChangedFlags(1);
        }
    }
}
