package app.delivery.eligibility;

import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder;
import logging.Logger;
import stores.CustomerStore;

public final class RestaurantCleaner {
    public final CustomerStore repository;

    public RestaurantCleaner(CustomerStore customerStore) {
        this.repository = customerStore;
    }

    /**
     * Logs first, then passes null to updateRestaurant. A repository that is not a SelectedRestaurantHolder
     * throws ClassCastException.
     */
    public final void clearRestaurant() {
        Logger.INSTANCE.d("clear restaurant");
        ((SelectedRestaurantHolder) this.repository).updateRestaurant(null);
    }
}
