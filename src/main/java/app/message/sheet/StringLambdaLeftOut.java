// Left out of the build (build/left-out.txt): the first commit's lines that StringLambda.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StringLambda.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.message.sheet;
import app.ui.modifier.Modifier2;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class StringLambda implements Function2<Composer2, Integer, Unit> {
    public final Modifier2 itemModifier;
    public StringLambda(String label, Modifier2 modifier, boolean enabled, String text, Color2 color, int index, Integer extra, int changed, int defaults) {
    }
    public Unit invoke(Composer2 composer, Integer num) {
        int updatedChanged = ComposeUtils.updateChangedFlags(this.changed | 1);
    }
}
