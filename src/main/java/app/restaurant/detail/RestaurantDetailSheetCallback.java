/*
 * A Function2 that, when called with a Composer, runs RestaurantDetailsContent again. It passes
 * along the restaurant, the pickup, drive-thru and expanded flags, and the call and directions
 * callbacks, all captured at construction, together with flags derived from the captured changed
 * value.
 */
package app.restaurant.detail;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantDetailSheetCallback implements Function2 {
   public final boolean $capturedIsDriveThru;
   public final boolean $capturedIsExpanded;
   public final boolean $capturedIsPickup;
   public final Restaurant $capturedRestaurant;
   public final Function0<Unit> $onCallClick;
   public final Function0<Unit> $onDirectionsClick;
   public final int $changed;

   public RestaurantDetailSheetCallback(Restaurant restaurant, boolean isPickup, boolean isDriveThru, boolean isExpanded, Function0<Unit> onCallClick, Function0<Unit> onDirectionsClick, int changed) {
      this.$capturedRestaurant = restaurant;
      this.$capturedIsPickup = isPickup;
      this.$capturedIsDriveThru = isDriveThru;
      this.$capturedIsExpanded = isExpanded;
      this.$onCallClick = onCallClick;
      this.$onDirectionsClick = onDirectionsClick;
      // The changed value is kept so that invoke can rebuild the flags from what was current when
      // this callback was created.
      this.$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second an Integer, or the casts throw
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // OR-ing in 1 sets the lowest bit and keeps the other captured bits; a captured 6, for
      // example, becomes 7 before updateChangedFlags is applied.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      RestaurantDetailKt.RestaurantDetailsContent(
         this.$capturedRestaurant, this.$capturedIsPickup, this.$capturedIsDriveThru, this.$capturedIsExpanded, this.$onCallClick, this.$onDirectionsClick, composer, flags
      );
      return Unit.INSTANCE;
   }
}
