// Left out of the build (build/left-out.txt): the first commit's lines that SwitchableLambda.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchableLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.ui.modifier.Modifier;
import runtime.ComposableLambda;
public final class SwitchableLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                PanelComposables.SwitchIcon(this.filled, this.activeColor, this.inactiveColor, modifier, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
            default:
                ToggleButtonBinder.bind(this.activeColor, this.inactiveColor, this.filled, lambda, composer2, ComposeUtils.updateChangedFlags(this.changed | 1));
        }
    }
}
