/*
 * Renders one restaurant in a list: its name with an optional star, its address and distance, an
 * open or closed status row, functional info when the restaurant is functional, and a button that
 * depends on the mode. RestaurantItemContent binds the restaurant into click lambdas that take no
 * arguments and hands them to RestaurantItemModeContent, which picks the button builder from the
 * RestaurantItemMode.
 */
package app.restaurants.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.md.mcdonalds.gomcdo.R
import components.DimenGap
import components.FunctionalRestaurantInfo
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

@Composable
private fun RestaurantItemModeContent(
    restaurantItemMode: RestaurantItemMode,
    restaurant: Restaurant,
    showStar: Boolean,
    inRestaurant: Boolean,
    goToRestaurantDetail: () -> Unit,
    showDetail: () -> Unit
) {
    // ORDER takes its enabled flag from restaurant.canOrder() and also passes inRestaurant.
    // SELECT_FAVORITE asks canBecomeFavorite with showStar. SELECT always passes true.
    when (restaurantItemMode) {
        RestaurantItemMode.ORDER -> orderButton(
            restaurant.canOrder(),
            inRestaurant,
            goToRestaurantDetail,
            showDetail
        )
        RestaurantItemMode.SELECT_FAVORITE -> chooseButton(
            restaurant.canBecomeFavorite(showStar),
            goToRestaurantDetail,
            showDetail
        )
        RestaurantItemMode.SELECT -> chooseButton(true, goToRestaurantDetail, showDetail)
    }
}

@Composable
fun RestaurantItemContent(
    restaurant: Restaurant,
    showStar: Boolean,
    restaurantItemMode: RestaurantItemMode,
    inRestaurant: Boolean,
    onDisplayInfo: (Restaurant) -> Unit,
    onAction: (Restaurant) -> Unit
) {
    Column(
        Modifier.padding(dimensionResource(R.dimen.large))
    ) {
        restaurantNameWithStar(
            restaurant.name,
            showStar,
            MaterialTheme.typography.titleMedium
        )
        DimenGap(R.dimen.two)
        // A null address becomes an empty string, so addressAndDistance receives a non-null value.
        addressAndDistance(
            restaurant.address.orEmpty(),
            restaurant.distance
        )
        DimenGap(R.dimen.two)
        // This always passes true for isDarkModeOn, so list items use typography bodyLarge whatever the
        // theme.
        RestaurantStatusRow(restaurant.isOpen, restaurant.status, true)
        if (restaurant.isFunctional) {
            FunctionalRestaurantInfo(restaurant)
        }
        DimenGap(R.dimen.normal)
        // onAction is wired into the goToRestaurantDetail slot and onDisplayInfo into showDetail,
        // so both callbacks of the mode button report the same restaurant that the item shows.
        val onActionClick = { onAction(restaurant) }
        val onInfoClick = { onDisplayInfo(restaurant) }
        RestaurantItemModeContent(
            restaurantItemMode,
            restaurant,
            showStar,
            inRestaurant,
            onActionClick,
            onInfoClick
        )
    }
}
