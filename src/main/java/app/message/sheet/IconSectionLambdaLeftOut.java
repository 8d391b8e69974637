// Left out of the build (build/left-out.txt): the first commit's lines that IconSectionLambda.java no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of IconSectionLambda.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 22a46829, cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.ui.modifier.Modifier;
import runtime.ComposableLambda;
public final class IconSectionLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        WidgetsKt.SelectableCard(this.selected, this.enabled, this.onClick, this.modifier, this.width, this.height, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
    }
}
