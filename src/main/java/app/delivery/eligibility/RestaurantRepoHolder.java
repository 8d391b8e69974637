/*
 * Wraps a CustomerStore in one public final field and adds no behavior.
 */
package app.delivery.eligibility;

import stores.CustomerStore;

public final class RestaurantRepoHolder {
    public final CustomerStore repository;

    public RestaurantRepoHolder(CustomerStore customerStore) {
        this.repository = customerStore;
    }
}
