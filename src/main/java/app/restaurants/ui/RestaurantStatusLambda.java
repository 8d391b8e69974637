/*
 * Draws one of four restaurant views chosen by mode when invoked with a Composer: the card header,
 * the facilities list, the open-restaurant details, or an inline status row. The single-argument
 * constructor always picks the status row. The other constructor takes the mode from the caller.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import app.ui3.OpenRestaurantDetails;
import app.ui3.RestaurantFacilitiesKt;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestaurantStatusLambda implements Function2 {
    public final int mode;
    public final Restaurant restaurant;

    public RestaurantStatusLambda(Restaurant restaurant) {
        // 3 has no case label, so it lands in the default branch, which draws the status row.
        this.mode = 3;
        this.restaurant = restaurant;
    }

    /**
     * marker is not stored. Only mode decides the branch, and any value outside 0 to 2 behaves
     * like 3.
     */
    public RestaurantStatusLambda(Restaurant restaurant, int marker, int mode) {
        this.mode = mode;
        this.restaurant = restaurant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.mode;
        Composer composer = (Composer) p1;
        Integer n2 = (Integer) p2;
        switch (n) {
            case 0: {
                n2.getClass();
                RestaurantCard.restaurantHeader(this.restaurant, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                n2.getClass();
                RestaurantFacilitiesKt.RestaurantFacilities(this.restaurant, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                n2.getClass();
                // Unlike the other delegating branches, this one passes updateChangedFlags(49)
                // rather than updateChangedFlags(1).
                OpenRestaurantDetails.show(this.restaurant, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = n2;
                Composer composer2 = (Composer) composer;
                // Same skip test as the card content. For example, p2 = 2 allows skipping, while
                // p2 = 0 or 3 makes the row draw.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Restaurant restaurant = this.restaurant;
                    // The open flag and status are read fresh from the restaurant on each run. The
                    // order flag is fixed to true.
                    RestaurantStatusComponentsKt.RestaurantStatusRow(restaurant.isOpen(), restaurant.getStatus(), true, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
