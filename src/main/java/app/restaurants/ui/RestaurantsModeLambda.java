/*
 * Derives a value from a RestaurantsMode, with kind choosing which question is asked. Kind 0 maps
 * the mode to an AnimationBookingDetailsViewModel constant. Kind 1 reports whether the mode is
 * ORDER or STORE_LOCATOR. Any other kind reports whether it is STORE_LOCATOR. The return type
 * therefore depends on kind, and callers must cast accordingly.
 */
package app.restaurants.ui;

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class RestaurantsModeLambda implements Function0 {
    public final int kind;
    public final RestaurantsMode mode;

    public RestaurantsModeLambda(RestaurantsMode mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AnimationBookingDetailsViewModel animationBookingDetailsViewModel;
                // The six listed modes fall into three pairs. For example, WORKSHOP returns CHOOSE
                // and STORE_LOCATOR returns ORDER.
                switch (this.mode) {
                    case ORDER: 
                    case STORE_LOCATOR: {
                        animationBookingDetailsViewModel = AnimationBookingDetailsViewModel.ORDER;
                        break;
                    }
                    case REGISTER_FAVORITE: 
                    case CHANGE_RESTAURANT_FAVORITE: {
                        animationBookingDetailsViewModel = AnimationBookingDetailsViewModel.CHOOSE_FAVORITE;
                        break;
                    }
                    case HAPPY_BIRTHDAY: 
                    case WORKSHOP: {
                        animationBookingDetailsViewModel = AnimationBookingDetailsViewModel.CHOOSE;
                        break;
                    }
                    // Reached only for a mode constant not listed above, and fails with
                    // NoWhenBranchMatchedException instead of returning a value.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return animationBookingDetailsViewModel;
            }
            case 1: {
                RestaurantsMode restaurantsMode;
                // Returns a boxed Boolean. For example, ORDER gives true and WORKSHOP gives false.
                return this.mode == (restaurantsMode = RestaurantsMode.ORDER) || this.mode == RestaurantsMode.STORE_LOCATOR;
            }
        }
        // Any kind other than 0 and 1 lands here and is true only for STORE_LOCATOR.
        return this.mode == RestaurantsMode.STORE_LOCATOR;
    }
}
