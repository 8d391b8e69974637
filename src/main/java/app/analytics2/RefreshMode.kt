package app.analytics2

/**
 * How much of the customer a read refreshes. CustomerRepository branches on the ordinal: the first mode
 * reads the customer and its favorite restaurant from the cache, the second fetches the customer fresh
 * but keeps the cached favorite, and REFRESH_ALL fetches both.
 */
enum class RefreshMode {
    NO_REFRESH,
    REFRESH_CUSTOMER_ONLY,
    REFRESH_ALL,
}
