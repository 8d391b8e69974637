// Left out of the build (build/left-out.txt): the first commit's lines that FlingScrollState.java no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of FlingScrollState.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.ui.animation2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;
public final class FlingScrollState implements LayoutProvider {
   public final MutableBooleanState offsetState;
   public FlingScrollState(AnimationOwner scrollOwner, LayoutModifier density) {
      this.offsetState = ComposeUtils.createMutableState(new Size2(0L));
   }
}
