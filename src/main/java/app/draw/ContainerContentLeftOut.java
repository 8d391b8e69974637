// Left out of the build (build/left-out.txt): the first commit's lines that ContainerContent.java no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of ContainerContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95, b298e5b5.
package app.draw;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.ui.modifier.Modifier2;
public final class ContainerContent implements Function2 {
    public final Modifier2 modifier;
    public ContainerContent(Decision animationPaused, StyleHolder animationState, boolean clipped, Modifier2 modifier, long first, long second, float fraction, int changed) {
    }
    public final Object invoke(Object composerValue, Object changedValue) {
        final Composer2 composer = (Composer2) composerValue;
        final int $flag = ComposeUtils.updateChangedFlags(1572865);
    }
}
