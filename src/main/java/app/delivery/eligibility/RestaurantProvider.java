/*
 * Picks which restaurant to use from up to two sources: the holder's current restaurant, then the
 * fallback's pending restaurant.
 */
package app.delivery.eligibility;

import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import dallebex.DalleBexProvider;
import stores.CustomerStore;

public final class RestaurantProvider {
    public final DalleBexProvider cacheSource;
    public final RestaurantFallback fallbackSource;
    public final CustomerStore repository;

    public RestaurantProvider(CustomerStore customerStore, RestaurantFallback restaurantFallback, DalleBexProvider dalleBexProvider) {
        this.repository = customerStore;
        this.fallbackSource = restaurantFallback;
        this.cacheSource = dalleBexProvider;
    }

    public final Restaurant getRestaurant() {
        Restaurant currentRestaurant = ((SelectedRestaurantHolder) this.repository).getCurrentRestaurant();
        if (currentRestaurant == null) {
            // With no current restaurant, the pending one is used only when no DalleBex is set; if
            // a DalleBex exists, the result is null even when a pending restaurant is stored.
            if (this.cacheSource.getDalleBex() == null) {
                return this.fallbackSource.getRestaurant();
            }
            return null;
        }
        return currentRestaurant;
    }
}
