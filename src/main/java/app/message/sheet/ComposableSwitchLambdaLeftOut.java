// Left out of the build (build/left-out.txt): the first commit's lines that ComposableSwitchLambda.java no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ComposableSwitchLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 22a46829, cea61e95, b298e5b5.
package app.message.sheet;
import app.ui.modifier.Modifier2;
import composable.ComposableLambda;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
public final class ComposableSwitchLambda implements Function2<Composer2, Integer, Unit> {
    public final Modifier2 layoutModifier;
    public ComposableSwitchLambda(Modifier2 modifier2, Alignment alignment, float spacing, Arrangement arrangement, float innerSpacing, Alignment alignment2, float outerSpacing, ComposableLambda content, int changed, int defaults) {
    }
    public ComposableSwitchLambda(ImageLoader imageLoader, Modifier2 modifier2, float spacing, ChipColors colors, ChipState chipState, float innerSpacing, float outerSpacing, ComposableLambda composableLambda, int changed) {
    }
    public Unit invoke(Composer2 composer, Integer num) {
        switch (variant) {
            case 0: {
                int changed = ComposeUtils.updateChangedFlags(100663345);
            }
            default: {
                int changed = ComposeUtils.updateChangedFlags(modifier | 1);
            }
        }
    }
}
