/*
 * Bundles a start action, an end continuation, a FloatDecay built from the given float and an
 * easing wrapper.
 */
package app.ui.animation2;

import app.compose.screens.FloatDecay;

public final class AnimationSpecConfig {
   public final EnrichContinuation end;
   public final FlingEasingWrapper easing;
   public final FloatDecay decay;
   public final RestaurantsMapAction start;

   public AnimationSpecConfig(RestaurantsMapAction start, EnrichContinuation end, float decay, FlingEasingWrapper easing) {
      this.start = start;
      this.end = end;
      this.decay = new FloatDecay(decay);
      this.easing = easing;
   }
}
