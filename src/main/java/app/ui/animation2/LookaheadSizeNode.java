/*
 * Layout node that animates its reported size toward the size its child had in lookahead. The
 * lookahead pass records the constraints and the measured size. The main pass re-measures the
 * child with those lookahead constraints and keeps an AnimData in snapshot state. When the target
 * moves, or a finished animation sits off target, it launches a coroutine to animate again. The
 * reported size is the value of anim.getTarget() fitted to the incoming constraints, while the
 * child keeps its own measured size for placement.
 */
package app.ui.animation2;

import app.cart.SuspendAction;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyMap;

import common.lambdas.AnimatedValues;
import common.lambdas.AnimationScope;
import common.lambdas.AnimationSpec;

import coroutines.CoroutineLauncher;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import unit.Constraints;
import unit.Size2;
import androidx.compose.runtime.SnapshotStateKt;

public final class LookaheadSizeNode extends RestaurantsListState {
   public boolean isLookingAhead;
   public AnimationSpec animSpec;
   public long currentSize;
   public long lookaheadSize;
   public final MutableState animData;

   public LookaheadSizeNode(AnimationSpec animSpec) {
      super(0);
      this.animSpec = animSpec;
      // UNSPECIFIED_SIZE means no lookahead size has been recorded; onResetState restores it.
      this.currentSize = FlingSpecs.UNSPECIFIED_SIZE;
      this.lookaheadSize = Constraints.create(0, 0, 15);
      this.animData = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   @Override
   public final void onResetState() {
      this.currentSize = FlingSpecs.UNSPECIFIED_SIZE;
      this.isLookingAhead = false;
   }

   @Override
   public final void onDetach() {
      // Clearing AnimData makes the next main pass build a new one at the then-current target
      // instead of continuing the old animation.
      this.animData.setValue(null);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      boolean lookingAhead = scope.isLookingAhead();
      Placeable placeable;
      if (lookingAhead) {
         this.lookaheadSize = constraints;
         this.isLookingAhead = true;
         placeable = measurable.measure(constraints);
      } else {
         // Once any lookahead pass has run, the main pass measures the child with the stored
         // lookahead constraints instead of its own.
         placeable = measurable.measure(this.isLookingAhead ? this.lookaheadSize : constraints);
      }

      // sizes are packed with width in the high and height in the low 32 bits
      int width = placeable.getWidth();
      long measuredSize = placeable.getHeight() & 0xffffffffL | (long) width << 32;
      long placeableSize;
      if (scope.isLookingAhead()) {
         this.currentSize = measuredSize;
         placeableSize = measuredSize;
      } else {
         long targetSize;
         // With no recorded lookahead size, the target is the child's current measured size.
         if (!Size2.equalsPacked(this.currentSize, FlingSpecs.UNSPECIFIED_SIZE)) {
            targetSize = this.currentSize;
         } else {
            targetSize = measuredSize;
         }

         MutableState animData = this.animData;
         AnimData data = (AnimData) animData.getValue();
         if (data != null) {
            AnimationScope anim = data.anim;
            Size2 animValue = (Size2) anim.getTarget();
            placeableSize = measuredSize;
            // Set when the animation has finished and its getTarget() value differs from the
            // wanted size.
            int interrupted = Size2.equalsPacked(targetSize, animValue.packed) || !anim.isFinished() ? 0 : 1;
            // A coroutine starts when the target differs from snapshotTarget, or when the finished
            // animation is off target; e.g. lookahead grows from 100×50 to 100×80 while
            // snapshotTarget is still 100×50, so the animation is relaunched toward 100×80.
            if (!Size2.equalsPacked(targetSize, ((Size2) anim.snapshotTarget.getValue()).packed) || interrupted != 0) {
               // startSize records the value the animation holds at the moment it is relaunched.
               data.startSize = ((Size2) anim.getTarget()).packed;
               SuspendAction action = new SuspendAction(3, targetSize, data, this);
               CoroutineLauncher.launch(getScope(), null, null, (coroutineScope, continuation) -> action.run((kotlin.coroutines.Continuation) continuation), 3);
            }
         } else {
            placeableSize = measuredSize;
            long one = 1;
            // On the first main pass the animation starts at the target size, startSize records
            // that size, and no coroutine is launched.
            data = new AnimData(new AnimationScope(new Size2(targetSize), AnimatedValues.DEFAULT_CONFIG, new Size2(one << 32 | one & 0xffffffffL), 8), targetSize);
         }

         // Written on every main pass; with structural equality, setting the same AnimData again
         // does not notify readers.
         animData.setValue(data);
         // The reported size is anim.getTarget() passed through Constraints.constrain with the
         // incoming constraints, so the node never reports a size outside them.
         measuredSize = Constraints.constrain(constraints, ((Size2) data.anim.getTarget()).packed);
      }

      int layoutWidth = (int) (measuredSize >> 32);
      int layoutHeight = (int) (measuredSize & 0xffffffffL);
      // SizePlacement receives placeableSize, the child's measured size, separately from the
      // layout size, because the two differ while the size animates.
      SizePlacement placement = new SizePlacement(this, placeableSize, layoutWidth, layoutHeight, scope, placeable);
      return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
   }
}
