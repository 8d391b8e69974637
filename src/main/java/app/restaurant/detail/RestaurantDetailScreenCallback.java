/*
 * A Function2 that, when called with a Composer, runs RestaurantDetailItem again. It passes along
 * the restaurant, the mode, the pickup and drive-thru flags, and the order, call and directions
 * callbacks, all captured at construction. The detail composable keeps no state of its own between
 * calls; everything comes from these fields.
 */
package app.restaurant.detail;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantDetailScreenCallback implements Function2 {
   public final boolean $capturedIsDriveThru;
   public final boolean $capturedIsPickup;
   public final RestaurantDetailMode $capturedMode;
   public final Restaurant $capturedRestaurant;
   public final Function0<Unit> $onCallClick;
   public final Function0<Unit> $onDirectionsClick;
   public final Function0<Unit> $onOrderClick;

   public RestaurantDetailScreenCallback(Restaurant restaurant, RestaurantDetailMode mode, boolean isPickup, boolean isDriveThru, Function0<Unit> onOrderClick, Function0<Unit> onCallClick, Function0<Unit> onDirectionsClick, int changed) {
      this.$capturedRestaurant = restaurant;
      this.$capturedMode = mode;
      this.$capturedIsPickup = isPickup;
      this.$capturedIsDriveThru = isDriveThru;
      this.$onOrderClick = onOrderClick;
      this.$onCallClick = onCallClick;
      this.$onDirectionsClick = onDirectionsClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer and the second an Integer, or the casts throw
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags passed on are built from the constant 1 alone, so every invoke hands
      // RestaurantDetailItem the same flag value, whatever changedArg was.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      RestaurantDetailKt.RestaurantDetailItem(
         this.$capturedRestaurant, this.$capturedMode, this.$capturedIsPickup, this.$capturedIsDriveThru, this.$onOrderClick, this.$onCallClick, this.$onDirectionsClick, composer, flags
      );
      return Unit.INSTANCE;
   }
}
