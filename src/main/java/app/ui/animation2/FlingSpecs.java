/*
 * Provides the packed size sentinel used to mean no size is known yet, and a factory for a
 * modifier that carries an animation spec.
 */
package app.ui.animation2;

import androidx.compose.ui.Modifier;

import common.lambdas.AnimatedValues;
import common.lambdas.AnimationSpec;

import graphics.ModifierFactory;

import unit.Size2;

public abstract class FlingSpecs {
   // packed size with Integer.MIN_VALUE in both halves
   public static final long UNSPECIFIED_SIZE;

   static {
      long minValue = Integer.MIN_VALUE;
      // Each half holds Integer.MIN_VALUE, which a real measured width or height never reaches.
      UNSPECIFIED_SIZE = minValue & 0xffffffffL | minValue << 32;
   }

   public static final Modifier createFlingSpec() {
      long one = 1;
      // The Size2 argument packs 1 into both halves, a 1×1 size.
      AnimationSpec spec = AnimatedValues.createAnimationSpec(0.0F, 400.0F, new Size2(one & 0xffffffffL | one << 32), 1);
      return ModifierFactory.of(Modifier.Companion).then(new FlingSpecModifier(spec));
   }
}
