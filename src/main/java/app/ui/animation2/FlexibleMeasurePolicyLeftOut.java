// Left out of the build (build/left-out.txt): the first commit's lines that FlexibleMeasurePolicy.java no longer
// holds (20 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// FlexibleMeasurePolicy.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: c40a1e40, 0a598261, 7ce3987b, b298e5b5.
package app.ui.animation2;
import app.sets.CollectionUtils;
import app.sets.EmptyCoroutineContext2;
import layout.IntrinsicMeasureScope;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
public final class FlexibleMeasurePolicy implements BoxMeasurePolicy {
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      if (measurables.isEmpty()) {
      } else {
         int lastIndex = CollectionUtils.lastIndex(measurables);
      }
   }
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      if (measurables.isEmpty()) {
      } else {
         int lastIndex = CollectionUtils.lastIndex(measurables);
      }
   }
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      if (measurables.isEmpty()) {
      } else {
         int lastIndex = CollectionUtils.lastIndex(measurables);
      }
   }
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      while (true) {
         if (data != null && (Boolean) data.state.getValue()) {
            int width = placeable.width;
            // Packs width into the high 32 bits and height into the low 32 bits. Masking the
            // height with 0xffffffffL keeps a sign-extended int from overwriting the width bits.
            // For width 100 and height 40 the result is 100 × 4294967296 + 40 = 429496729640.
            visibleSize = placeable.height & 0xffffffffL | (long) width << 32;
         }
      }
      // The widest-child search below runs only outside a lookahead pass.
      if (scope.isLookingAhead()) {
      } else {
         if (size == 0) {
         } else {
            if (last != 0) {
               // The running maximum starts at the width of widest, or at 0 when widest is null.
               // The scan over later indices runs only when last is at least 1.
               int maxWidth = widest != null ? widest.width : 0;
               if (1 <= last) {
                  while (true) {
                     // A null candidate takes the else branch, so its width is never read.
                     if (candidate != null) {
                        candidateWidth = candidate.width;
                     } else {
                     }
                  }
               }
            }
         }
         // The reported width is taken from widest only when one was found; otherwise the else
         // branch supplies it.
         if (widest != null) {
            width = widest.width;
         } else {
         }
      }
      // The height pass mirrors the width pass and is likewise skipped during lookahead.
      if (scope.isLookingAhead()) {
      } else {
         if (size != 0) {
            if (last != 0) {
               // The running maximum starts at the height of tallest, or at 0 when tallest is
               // null.
               int maxHeight = tallest != null ? tallest.height : 0;
               if (1 <= last) {
                  while (true) {
                     // A null candidate takes the else branch, so its height is never read.
                     if (candidate != null) {
                        candidateHeight = candidate.height;
                     } else {
                     }
                  }
               }
            }
         }
         // The reported height is taken from tallest only when one was found; otherwise the else
         // branch supplies it.
         if (tallest != null) {
            height = tallest.height;
         } else {
         }
      }
      // Reports the width and height found above with an empty coroutine context and the placement
      // step.
      return scope.layout(width, height, EmptyCoroutineContext2.INSTANCE, placement);
   }
   /**
    * Like the other intrinsic methods, this one asks for lastIndex only when there is at least one
    * measurable.
    */
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      if (measurables.isEmpty()) {
      } else {
         int lastIndex = CollectionUtils.lastIndex(measurables);
      }
   }
}
