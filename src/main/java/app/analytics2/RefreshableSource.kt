package app.analytics2

import app.customer.CustomerRepository

public interface RefreshableSource {

    /** Loads the value from the repository without refreshing it and without a remote fetch. */
    public suspend fun fetchCached(source: RefreshableSource): Any? =
            (source as CustomerRepository).getRestaurantInfo(RefreshMode.NO_REFRESH, withNews = false)
}
