/*
 * A zero-argument function bound to one restaurant, whose kind picks between two derived views of
 * that restaurant and a Koin parameter holder carrying it.
 */
package restaurant.actions;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

import kotlin.collections.c_2;
import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

public final class RestaurantInvoker implements Function0 {

    public final int kind;
    public final Restaurant restaurant;

    public RestaurantInvoker(Restaurant restaurant, int i) {
        this.kind = i;
        this.restaurant = restaurant;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Restaurant.openFacilitiesByType(restaurant);
            case 1:
                return Restaurant.facilitiesMapByType(restaurant);
            default:
                // Any kind other than 0 or 1 lands here, and the restaurant and Boolean.FALSE are
                // packed in that order, since Koin reads parameters by position.
                Restaurant instance = restaurant;
                return new ParametersHolder(2, c_2.W(new Object[]{instance, Boolean.FALSE}));
        }
    }
}
