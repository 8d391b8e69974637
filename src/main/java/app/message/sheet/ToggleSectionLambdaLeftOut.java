// Left out of the build (build/left-out.txt): the first commit's lines that ToggleSectionLambda.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ToggleSectionLambda.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.message.sheet;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer;
import app.ui.modifier.Modifier;
public final class ToggleSectionLambda implements Function2 {
    public final Object invoke(Object composerArg, Object changedArg) {
        WidgetsKt.PriceText(this.amount, this.handler, this.modifier, this.highlighted, this.suffix, this.color, composer, ComposeUtils.updateChangedFlags(this.changed | 1), this.defaultFlags);
    }
}
