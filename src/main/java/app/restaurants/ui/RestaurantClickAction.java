/*
 * Hands the captured restaurant to a one-argument callback when invoked with no arguments, so a
 * click handler that expects a restaurant can be used where a no-argument action is required.
 */
package app.restaurants.ui;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RestaurantClickAction implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final Restaurant restaurant;

    public RestaurantClickAction(Function1 callback, Restaurant restaurant, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.restaurant = restaurant;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so mode does not change the behaviour. Any value other
        // than 0 takes the default branch. The callback's return value is discarded and Unit is
        // returned.
        switch (this.mode) {
            case 0: {
                this.callback.invoke(this.restaurant);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.restaurant);
                return Unit.INSTANCE;
            }
        }
    }
}
