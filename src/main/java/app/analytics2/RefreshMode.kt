package app.analytics2

/**
 * How much of the customer a read refreshes. CustomerRepository branches on the ordinal: REFRESH_ALL fetches the
 * customer and its favorite restaurant fresh, REFRESH_FAVORITE_RESTAURANT_ONLY fetches only the favorite restaurant
 * fresh (HomeFragment.onResume's order check), NO_REFRESH reads both from the cache.
 */
enum class RefreshMode {
    REFRESH_ALL,
    REFRESH_FAVORITE_RESTAURANT_ONLY,
    NO_REFRESH,
}
