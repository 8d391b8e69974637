package app.restaurants.ui;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;

import app.ui3.OpenRestaurantDetails;
import app.ui3.RestaurantFacilitiesKt;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 3, set by the one-argument constructor, draws the status row; modes 0 to 2 re-enter the
 * header, facilities or open details for the same restaurant.
 */
public final class RestaurantStatusLambda implements Function2 {
    public final int mode;
    public final Restaurant restaurant;

    public RestaurantStatusLambda(Restaurant restaurant) {
        this.mode = 3;
        this.restaurant = restaurant;
    }

    public RestaurantStatusLambda(Restaurant restaurant, int marker, int mode) {
        this.mode = mode;
        this.restaurant = restaurant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int n = this.mode;
        Composer2 composer = (Composer2) p1;
        Integer n2 = (Integer) p2;
        switch (n) {
            case 0: {
                // Null flags throw NullPointerException here, as in the other branches.
                n2.getClass();
                RestaurantCard.restaurantHeader(this.restaurant, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                n2.getClass();
                RestaurantFacilitiesKt.RestaurantFacilities(this.restaurant, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                n2.getClass();
                // 49 is the 48 the card passes to show, with bit 0 set.
                OpenRestaurantDetails.show(this.restaurant, composer, ComposeUtils.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                int intValue = n2;
                ComposerImpl composer2 = (ComposerImpl) composer;
                // When shouldExecute declines, skipToGroupEnd keeps the previously drawn row.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Restaurant restaurant = this.restaurant;
                    // The third argument is fixed to true here, whereas
                    // RestaurantStatusContentLambda passes its captured canOrder.
                    RestaurantStatusComponents.RestaurantStatusRow(restaurant.isOpen(), restaurant.getStatus(), true, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
