// Left out of the build (build/left-out.txt): the first commit's lines that ContainerDecor.java no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContainerDecor.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95, b298e5b5.
package app.draw;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
import app.composable.ComposableLambda;
public final class ContainerDecor implements Function2 {
    public final Modifier2 modifier;
    public ContainerDecor(Decision animationPaused, StyleHolder animationState, boolean clipped, Modifier2 modifier, float elevation, ChipColors rasterOffset, long color, float alpha, ComposableLambda composableLambda, int changed) {
    }
    public final Object invoke(Object composerValue, Object changedValue) {
        final Composer2 composer = (Composer2) composerValue;
        final int $flag = ComposeUtils.updateChangedFlags(this.$$changed | 1);
    }
}
