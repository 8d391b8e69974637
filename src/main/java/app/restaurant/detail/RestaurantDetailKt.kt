/*
 * Builds a restaurant detail item as composables. RestaurantDetailItem turns the detail mode into
 * a favorite flag, an orderability flag and one click callback, then passes them to
 * RestaurantDetailsContent. That content stacks the name, address and status in a centered column.
 * Below them it shows an order-or-choose button, a choose button, or nothing, depending on the
 * favorite flag and the restaurant's status.
 */
@file:JvmName("RestaurantDetailKt")

package app.restaurant.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.lambda.LocalMaterialTheme
import app.restaurants.ui.RestaurantComponents
import app.restaurants.ui.RestaurantStatusComponents
import app.ui3.DimenResources
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantDetailMode

@Composable
fun RestaurantDetailItem(
    restaurant: Restaurant,
    restaurantDetailMode: RestaurantDetailMode,
    canOrder: Boolean,
    isFavorite: Boolean,
    onOrder: () -> Unit,
    onChoose: () -> Unit,
    onGoToRestaurant: () -> Unit,
) {
    // In Favorite mode, orderability comes from restaurant.canOrder() and the click goes to
    // onOrder. Otherwise the passed canOrder and onChoose are used. The isFavorite parameter is
    // forwarded as isFavoriteCafeOpen.
    val isFav = restaurantDetailMode is RestaurantDetailMode.Favorite
    RestaurantDetailsContent(
        restaurant = restaurant,
        canOrderOrChoose = if (isFav) restaurant.canOrder() else canOrder,
        isFavorite = isFav,
        isFavoriteCafeOpen = isFavorite,
        onOrderClick = if (isFav) onOrder else onChoose,
        onRestaurantClick = onGoToRestaurant,
    )
}

@Composable
fun RestaurantDetailsContent(
    restaurant: Restaurant,
    isFavorite: Boolean,
    isFavoriteCafeOpen: Boolean,
    canOrderOrChoose: Boolean,
    onOrderClick: () -> Unit,
    onRestaurantClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        RestaurantComponents.RestaurantName(
            name = restaurant.name,
            isFavorite = false,
            color = LocalMaterialTheme.current.onSurface,
        )

        DimenResources.spacer(R.dimen.thin)

        // A null address is shown as an empty string.
        RestaurantComponents.RestaurantAddress(
            address = restaurant.address ?: "",
            color = LocalMaterialTheme.current.secondary,
        )

        DimenResources.spacer(R.dimen.small)

        RestaurantStatusComponents.RestaurantStatusText(
            isOpen = restaurant.isOpen,
            status = restaurant.status,
            isCurrentlySelected = false,
        )

        // Favorite and OPEN gives the order-or-choose button. A non-favorite always gets the
        // choose button whatever its status. A favorite that is not OPEN gets neither a button nor
        // the extra spacer.
        if (restaurant.status == Restaurant.Status.OPEN && isFavorite) {
            DimenResources.spacer(R.dimen.normal)

            // canOrderOrChoose is passed as isCurrentlySelected for both buttons.
            RestaurantComponents.OrderOrChooseButton(
                isCurrentlySelected = canOrderOrChoose,
                isFavoriteCafeOpen = isFavoriteCafeOpen,
                onOrderClick = onOrderClick,
                onRestaurantClick = onRestaurantClick,
            )
        } else if (!isFavorite) {
            DimenResources.spacer(R.dimen.normal)

            RestaurantComponents.ChooseButton(
                isCurrentlySelected = canOrderOrChoose,
                onClick = onOrderClick,
                onRestaurantClick = onRestaurantClick,
            )
        }
    }
}
