// Left out of the build (build/left-out.txt): the first commit's lines that RepeatedRowLambda.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of RepeatedRowLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.ui.modifier.Modifier;
public final class RepeatedRowLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        PanelComposables.SwitchList(this.count, this.current, this.modifier, this.activeColor, this.inactiveColor, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaultFlags);
    }
}
