/*
 * Exposes the value and velocity of the result of its AnimationOwner's compute(), and holds a
 * snapshot-observed packed size that FlexibleMeasurePolicy writes after each main measure pass.
 * Each getter calls compute() again instead of caching the result.
 */
package app.ui.animation2;

import app.collection.ArrayDefaults;
import app.collection.ScrollDecay;
import androidx.compose.runtime.MutableState;
import app.ui.modifier.LayoutModifier;

import common.lambdas.AnimationOwner;
import common.lambdas.LayoutProvider;

import unit.Size2;
import androidx.compose.runtime.SnapshotStateKt;

public final class FlingScrollState implements LayoutProvider {
   public final AnimationOwner scrollOwner;
   public LayoutModifier density;
   public final MutableState offsetState;
   public final ScrollDecay scrollDecay;

   public FlingScrollState(AnimationOwner scrollOwner, LayoutModifier density) {
      this.scrollOwner = scrollOwner;
      this.density = density;
      // Starts at packed zero, a 0×0 size, until the first main-pass measure.
      this.offsetState = SnapshotStateKt.mutableStateOf(new Size2(0L), SnapshotStateKt.structuralEqualityPolicy());
      long[] emptyKeys = ArrayDefaults.EMPTY;
      this.scrollDecay = new ScrollDecay();
   }

   @Override
   public final Object getValue() {
      return this.scrollOwner.compute().getValue();
   }

   @Override
   public final Object getVelocity() {
      return this.scrollOwner.compute().getVelocity();
   }
}
