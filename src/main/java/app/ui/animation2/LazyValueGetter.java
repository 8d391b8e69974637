/*
 * Function0 whose kind selects the result: kind 0 reads the owner's valueState, and every other
 * kind, negatives included, returns owner.compute().
 */
package app.ui.animation2;

import common.lambdas.AnimationOwner;

import kotlin.jvm.functions.Function0;

public final class LazyValueGetter implements Function0 {
   public final int kind;
   public final AnimationOwner owner;

   public LazyValueGetter(AnimationOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return this.owner.valueState.getValue();
         default:
            return this.owner.compute();
      }
   }
}
