/*
 * Restart lambda for a single click-and-collect step. Each invoke ignores its second argument and
 * calls OrderScreensKt.ClickAndCollectStep again with the modifier and the three ints captured at
 * construction. The fourth int supplies the changed flags for that call.
 */
package app.order.recap2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParkingContentLambda implements Function2 {
   public final Modifier modifier;
   public final int flags;
   public final int offset;
   public final int mask;
   public final int size;

   /**
    * The constructor takes the ints first and the modifier last, while the call below passes the
    * modifier first.
    */
   public ParkingContentLambda(int flags, int offset, int mask, int size, Modifier modifier) {
      this.modifier = modifier;
      this.flags = flags;
      this.offset = offset;
      this.mask = mask;
      this.size = size;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // Bit 0 is set on the stored value before it is updated. For example, a stored value of 6 is
      // passed on as 6 | 1 = 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.size | 1);
      OrderScreensKt.ClickAndCollectStep(this.modifier, this.flags, this.offset, this.mask, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
