package app.delivery.eligibility;

import flow.CartSource;
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import stores.CustomerStore;

public final class RestaurantFallback {
    public final CustomerStore repository;

    public RestaurantFallback(CustomerStore customerStore) {
        this.repository = customerStore;
    }

    /**
     * Both methods cast the repository to RestaurantStore. This one returns its pending restaurant
     * as is.
     */
    public final Restaurant getRestaurant() {
        return ((RestaurantStore) this.repository).pendingRestaurant;
    }

    /**
     * Returns the store's restaurant flow itself, not a snapshot.
     */
    public final CartSource getStatus() {
        return ((RestaurantStore) this.repository).restaurantFlow;
    }
}
