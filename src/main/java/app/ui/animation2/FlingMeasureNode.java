/*
 * Layout node that measures its single child and reports either the child's size or a size driven
 * by its FlingBehavior. Lookahead passes use the raw child size. In the main pass, when a behavior
 * is set, it receives two EventSink callbacks built from the measured size, and the current value
 * of the SizeState it returns becomes the layout size. lastSize keeps the latest main-pass size
 * and is reset to Decision.UNSET on detach.
 */
package app.ui.animation2;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyMap;

import common.lambdas.FlingBehavior;
import common.lambdas.SizeState;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import unit.Size2;

public final class FlingMeasureNode extends RestaurantsListState {
   public FlingBehavior flingBehavior;
   public MutableState layoutAnim;
   public FlingScrollState state;
   public long lastSize;

   @Override
   public final void onDetach() {
      this.lastSize = Decision.UNSET;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      Placeable placeable = measurable.measure(constraints);
      long size;
      if (scope.isLookingAhead()) {
         // Lookahead ignores the behavior and leaves lastSize untouched.
         size = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
      } else {
         FlingBehavior behavior = this.flingBehavior;
         if (behavior == null) {
            size = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
            this.lastSize = size;
         } else {
            int width = placeable.getWidth();
            long measuredSize = placeable.getHeight() & 0xffffffffL | (long) width << 32;
            SizeState animated = behavior.fling(new EventSink(this, measuredSize, 0), new EventSink(this, measuredSize, 1));
            size = ((Size2) animated.getValue()).packed;
            this.lastSize = ((Size2) animated.getValue()).packed;
         }
      }

      int layoutWidth = (int) (size >> 32);
      int layoutHeight = (int) (0xffffffffL & size);
      // The placement gets the placeable at its own measured size together with the layout size,
      // and the two can differ when the behavior's value differs from the measurement.
      DayBusinessHourDetailDto placement = new DayBusinessHourDetailDto(this, placeable, size);
      return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
   }

   public FlingMeasureNode(int flags) {
      super(flags);
   }
}
