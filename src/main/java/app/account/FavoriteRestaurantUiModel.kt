/*
 * Plain holder for an optional favourite restaurant name and address.
 */
package app.account

data class FavoriteRestaurantUiModel(
    val favoriteRestaurantName: String?,
    val favoriteRestaurantAddress: String?
)
