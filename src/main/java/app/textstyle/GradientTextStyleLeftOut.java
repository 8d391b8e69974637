// Left out of the build (build/left-out.txt): the first commit's lines that GradientTextStyle.java no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of GradientTextStyle.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b829c219, 3dfaced0, cea61e95, b298e5b5.
package app.textstyle;
import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;
import graphics.ShaderBrush;
public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final MutableBooleanState sizeState;
    public GradientTextStyle(ShaderBrush shaderBrush, float f) {
        this.sizeState = ComposeUtils.newState(new AnimationBookingDetailsFactory(9205357640488583168L));
        this.shader = ComposeUtils.newDerivedState(new SwitchedFunction0(this, 28));
    }
}
