package app.delivery.eligibility;

import stores.CustomerStore;

/**
 * Holds a CustomerStore. RestaurantResetter casts it to SelectedRestaurantHolder, so it must be one.
 */
public final class RestaurantStoreHolder {
    public final CustomerStore repository;

    public RestaurantStoreHolder(CustomerStore customerStore) {
        this.repository = customerStore;
    }
}
