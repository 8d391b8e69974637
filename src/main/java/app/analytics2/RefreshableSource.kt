package app.analytics2

import app.customer.CustomerRepository

/**
 * The customer repository's contract: the signed-in customer read (RestaurantSelector) and the
 * clearing of its caches.
 */
public interface RefreshableSource : RestaurantSelector {

    /** Empties the cached customer and favorite restaurant, so the next read fetches them again. */
    public suspend fun clearCaches()

    /** Loads the value from the repository without refreshing it and without a remote fetch. */
    public suspend fun fetchCached(source: RefreshableSource): Any? =
            (source as CustomerRepository).getRestaurantInfo(RefreshMode.NO_REFRESH, withNews = false)
}
