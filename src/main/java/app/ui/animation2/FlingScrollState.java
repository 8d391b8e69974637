package app.ui.animation2;

import app.collection.ArrayDefaults;
import app.collection.ScrollDecay;
import app.compose.screens.ComposeUtils;
import app.compose.screens.MutableBooleanState;
import app.ui.modifier.LayoutModifier;

import common.lambdas.AnimationOwner;
import common.lambdas.LayoutProvider;

import unit.Size2;

public final class FlingScrollState implements LayoutProvider {
   public final AnimationOwner scrollOwner;
   public LayoutModifier density;
   public final MutableBooleanState offsetState;
   public final ScrollDecay scrollDecay;

   public FlingScrollState(AnimationOwner scrollOwner, LayoutModifier density) {
      this.scrollOwner = scrollOwner;
      this.density = density;
      // Starts at 0x0; FlexibleMeasurePolicy updates it on each main pass.
      this.offsetState = ComposeUtils.createMutableState(new Size2(0L));
      long[] emptyKeys = ArrayDefaults.EMPTY;
      this.scrollDecay = new ScrollDecay();
   }

   @Override
   public final Object getValue() {
      // Both getters call compute() on every read, so they always reflect the owner's current
      // animation.
      return this.scrollOwner.compute().getValue();
   }

   @Override
   public final Object getVelocity() {
      return this.scrollOwner.compute().getVelocity();
   }
}
