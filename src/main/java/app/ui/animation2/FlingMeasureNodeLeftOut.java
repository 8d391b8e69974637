// Left out of the build (build/left-out.txt): the first commit's lines that FlingMeasureNode.java no longer holds
// (11 lines), moved here unchanged, in the declarations they stood in. Why: lines of FlingMeasureNode.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 0a598261, 7ce3987b, cea61e95, b298e5b5.
package app.ui.animation2;
import app.compose.screens.MutableState;
import app.sets.EmptyCoroutineContext2;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
public final class FlingMeasureNode extends RestaurantsListState {
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      if (scope.isLookingAhead()) {
         size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
      } else {
         if (behavior == null) {
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
         } else {
            int width = placeable.width;
            long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
         }
      }
      return scope.layout(layoutWidth, layoutHeight, EmptyCoroutineContext2.INSTANCE, placement);
   }
}
