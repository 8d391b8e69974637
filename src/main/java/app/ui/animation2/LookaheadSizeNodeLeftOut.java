// Left out of the build (build/left-out.txt): the first commit's lines that LookaheadSizeNode.java no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of LookaheadSizeNode.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8bc60b62, dd3f47cd, 0a598261, 7ce3987b, cea61e95, b298e5b5.
package app.ui.animation2;
import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;
import app.sets.EmptyCoroutineContext2;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
public final class LookaheadSizeNode extends RestaurantsListState {
   public final MutableBooleanState animData;
   public LookaheadSizeNode(AnimationSpec animSpec) {
      this.animData = ComposeUtils.createMutableState(null);
   }
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      int width = placeable.width;
      long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
      if (scope.isLookingAhead()) {
      } else {
         MutableBooleanState animData = this.animData;
         if (data != null) {
            if (!Size2.equalsPacked(targetSize, ((Size2) anim.snapshotTarget.getValue()).packed) || interrupted != 0) {
               CoroutineLauncher.launch(getScope(), null, null, new SuspendAction(data, targetSize, this, null), 3);
            }
         } else {
         }
      }
      return scope.layout(layoutWidth, layoutHeight, EmptyCoroutineContext2.INSTANCE, placement);
   }
}
