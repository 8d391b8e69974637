/*
 * Holds a two-argument function in the field easing and adds no behaviour.
 */
package app.ui.animation2;

import kotlin.jvm.functions.Function2;

public final class FlingEasingWrapper {
   public final Function2 easing;

   public FlingEasingWrapper(Function2 easing) {
      this.easing = easing;
   }
}
