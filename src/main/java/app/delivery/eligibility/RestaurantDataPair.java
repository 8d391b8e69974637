/*
 * Holds a BasketStore and a NetworkResponse side by side in two public final fields, both set once
 * by the constructor.
 */
package app.delivery.eligibility;

import store.BasketStore;

public final class RestaurantDataPair {
    public final BasketStore localSource;
    public final NetworkResponse remoteSource;

    public RestaurantDataPair(BasketStore basketStore, NetworkResponse networkResponse) {
        this.localSource = basketStore;
        this.remoteSource = networkResponse;
    }
}
