/*
 * Reads the restaurant selection from a CustomerStore that must also be a
 * SelectedRestaurantHolder. RestaurantProvider uses its pending restaurant as the last source it
 * tries.
 */
package app.delivery.eligibility;

import kotlinx.coroutines.flow.SharedFlow;
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;
import stores.CustomerStore;

public final class RestaurantFallback {
    public final CustomerStore repository;

    public RestaurantFallback(CustomerStore customerStore) {
        this.repository = customerStore;
    }

    /**
     * Both methods cast the repository to SelectedRestaurantHolder. This one returns its pending restaurant
     * as is.
     */
    public final Restaurant getRestaurant() {
        return ((SelectedRestaurantHolder) this.repository).getPendingRestaurant();
    }

    /**
     * Hands back the holder's restaurant SharedFlow itself, not a snapshot, so collectors receive
     * whatever it emits later.
     */
    public final SharedFlow<Restaurant> getStatus() {
        return ((SelectedRestaurantHolder) this.repository).getRestaurantFlow();
    }
}
