// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantStatusLambda.java no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantStatusLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95.
package app.restaurants.ui;
import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
public final class RestaurantStatusLambda implements Function2 {
    public final Object invoke(Object p1, Object p2) {
        Composer2 composer = (Composer2) p1;
        switch (n) {
            case 0: {
                RestaurantCard.restaurantHeader(this.restaurant, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 1: {
                RestaurantFacilitiesKt.RestaurantFacilities(this.restaurant, composer, ComposeUtils.updateChangedFlags(1));
            }
            case 2: {
                OpenRestaurantDetails.show(this.restaurant, composer, ComposeUtils.updateChangedFlags(49));
            }
            default: {
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                } else {
                }
            }
        }
    }
}
