package app.ui.animation2;

import java.util.List;

import app.sets.CollectionUtils;
import kotlin.collections.EmptyMap;

import layout.BoxMeasurePolicy;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import unit.Size2;

/**
 * Box-style policy whose size follows the visible child during lookahead and the largest child
 * otherwise.
 */
public final class FlexibleMeasurePolicy implements BoxMeasurePolicy {
   public final FlingScrollState state;

   public FlexibleMeasurePolicy(FlingScrollState state) {
      this.state = state;
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) measurables.get(0)).maxIntrinsicWidth(size);
         int lastIndex = CollectionUtils.lastIndex(measurables);
         int index = 1;
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((Measurable) measurables.get(index)).maxIntrinsicWidth(size);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      if (max != null) {
         return max;
      }
      return 0;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) measurables.get(0)).maxIntrinsicHeight(size);
         int lastIndex = CollectionUtils.lastIndex(measurables);
         int index = 1;
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((Measurable) measurables.get(index)).maxIntrinsicHeight(size);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      if (max != null) {
         return max;
      }
      return 0;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int size) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) measurables.get(0)).minIntrinsicWidth(size);
         int lastIndex = CollectionUtils.lastIndex(measurables);
         int index = 1;
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((Measurable) measurables.get(index)).minIntrinsicWidth(size);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      if (max != null) {
         return max;
      }
      return 0;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      int size = measurables.size();
      Placeable[] placeables = new Placeable[size];
      int count = measurables.size();
      long visibleSize = 0L;
      int index = 0;
      int heightIndex;
      Placeable tallest;
      // measure the children flagged as visible first and remember their size
      while (true) {
         // data and tallest are reset on each pass so a previous child's value is never reused.
         ProvidedValue data = null;
         tallest = null;
         heightIndex = 1;
         if (index >= count) {
            break;
         }
         Measurable measurable = (Measurable) measurables.get(index);
         Object parentData = measurable.getParentData();
         if (parentData instanceof ProvidedValue) {
            data = (ProvidedValue) parentData;
         }
         if (data != null && (Boolean) data.state.getValue()) {
            Placeable placeable = measurable.measure(constraints);
            int width = placeable.getWidth();
            // With several visible children the last one's size wins; with none, the size stays
            // 0x0.
            visibleSize = placeable.getHeight() & 0xffffffffL | (long) width << 32;
            placeables[index] = placeable;
         }
         index++;
      }
      int remaining = measurables.size();
      // Every child left unmeasured gets the same constraints, so no placeable stays null.
      for (int i = 0; i < remaining; i++) {
         Measurable measurable = (Measurable) measurables.get(i);
         if (placeables[i] == null) {
            placeables[i] = measurable.measure(constraints);
         }
      }
      int width;
      if (scope.isLookingAhead()) {
         // Lookahead reports the visible child's width, not the widest child's.
         width = (int) (visibleSize >> 32);
      } else {
         Placeable widest;
         // Tracks the widest placeable; an empty child list gives width 0.
         if (size == 0) {
            widest = null;
         } else {
            widest = placeables[0];
            int last = size - 1;
            if (last != 0) {
               int maxWidth = widest != null ? widest.getWidth() : 0;
               if (1 <= last) {
                  int i = 1;
                  while (true) {
                     Placeable candidate = placeables[i];
                     int candidateWidth;
                     if (candidate != null) {
                        candidateWidth = candidate.getWidth();
                     } else {
                        candidateWidth = 0;
                     }
                     if (maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                     }
                     if (i == last) {
                        break;
                     }
                     i++;
                  }
               }
            }
         }
         if (widest != null) {
            width = widest.getWidth();
         } else {
            width = 0;
         }
      }
      int height;
      if (scope.isLookingAhead()) {
         // Lookahead reports the visible child's height, not the tallest child's.
         height = (int) (visibleSize & 0xffffffffL);
      } else {
         // Tracks the tallest placeable; an empty child list gives height 0.
         if (size != 0) {
            tallest = placeables[0];
            int last = size - 1;
            if (last != 0) {
               int maxHeight = tallest != null ? tallest.getHeight() : 0;
               if (1 <= last) {
                  while (true) {
                     Placeable candidate = placeables[heightIndex];
                     int candidateHeight;
                     if (candidate != null) {
                        candidateHeight = candidate.getHeight();
                     } else {
                        candidateHeight = 0;
                     }
                     if (maxHeight < candidateHeight) {
                        tallest = candidate;
                        maxHeight = candidateHeight;
                     }
                     if (heightIndex == last) {
                        break;
                     }
                     heightIndex++;
                  }
               }
            }
         }
         if (tallest != null) {
            height = tallest.getHeight();
         } else {
            height = 0;
         }
      }
      if (!scope.isLookingAhead()) {
         // Only main passes publish the size, packed as width in the high and height in the low 32
         // bits.
         this.state.offsetState.setValue(new Size2((long) width << 32 | height & 0xffffffffL));
      }
      FlexiblePlacement placement = new FlexiblePlacement(placeables, this, width, height);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int size) {
      Integer max;
      if (measurables.isEmpty()) {
         max = null;
      } else {
         max = ((Measurable) measurables.get(0)).minIntrinsicHeight(size);
         int lastIndex = CollectionUtils.lastIndex(measurables);
         int index = 1;
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((Measurable) measurables.get(index)).minIntrinsicHeight(size);
               if (candidate.compareTo(max) > 0) {
                  max = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }
      if (max != null) {
         return max;
      }
      return 0;
   }
}
