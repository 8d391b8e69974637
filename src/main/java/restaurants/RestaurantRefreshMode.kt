package restaurants

/**
 * What the home screen's order check refreshes: REFRESH_FAVORITE_RESTAURANT_ONLY, the favorite restaurant alone
 * (HomeFragment.onResume).
 */
enum class RestaurantRefreshMode {
    REFRESH_FAVORITE_RESTAURANT_ONLY,
}
