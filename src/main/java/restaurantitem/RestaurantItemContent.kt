package restaurantitem

import androidx.compose.runtime.Composable
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * Adapter: the restaurant item in the call form of the map marker's dialog (RestaurantDialogFragment), handed to
 * the list's item, `app.restaurants.ui.RestaurantItemContent`: the favourite's star, the item's action and its two
 * callbacks. The list's item draws no progress on its order button, so [isOrderButtonLoading] shows nothing
 * (nothing in this version sets the restaurant being selected).
 */
@Composable
fun RestaurantItemContent(
    restaurant: Restaurant,
    isFavorite: Boolean,
    actionMode: RestaurantActionMode,
    @Suppress("UNUSED_PARAMETER") isOrderButtonLoading: Boolean,
    onClick: (Restaurant) -> Unit,
    onSelected: (Restaurant) -> Unit
) = app.restaurants.ui.RestaurantItemContent(
    restaurant = restaurant,
    showStar = isFavorite,
    restaurantItemMode = actionMode,
    inRestaurant = false,
    onDisplayInfo = onClick,
    onAction = onSelected,
)
