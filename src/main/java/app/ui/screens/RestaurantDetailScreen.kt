package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.events3.SerializableUiState
import app.events3.UiState
import app.navigation7.ErrorState
import app.navigation7.GoToAnimation
import app.navigation7.GoToRestaurant
import app.navigation7.Loaded
import app.navigation7.OrderAtRestaurant
import app.navigation7.DefaultMode
import app.navigation7.RegisterFavoriteRestaurant
import app.navigation7.RegisterFavoriteRestaurantChosen
import app.navigation7.RestaurantChosen
import app.navigation7.RestaurantFavoriteRef
import app.navigation7.RestaurantDetailViewModel
import app.restaurants.ui.RestaurantStatus
import app.restaurants.ui.addressAndDistance
import app.restaurants.ui.restaurantNameWithStar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import java.time.format.TextStyle
import java.util.Locale

/**
 * The restaurant detail's screen (RestaurantFragment's content): the restaurant's name, address and status, its
 * opening hours, its services, its news and the way to it, from the view model's Loaded state; a progress
 * indicator until then, and a message with the way back after a failed load.
 *
 * Written from the fragment's call `RestaurantDetailScreen(state, events, viewModel, navigateUp)` and from the
 * events the fragment handles, which only a screen can send: ordering at the restaurant (OrderAtRestaurant, where it
 * takes online orders) or, in the modes that pick a restaurant, choosing it (RestaurantChosen,
 * RegisterFavoriteRestaurantChosen; enabled as the state's canBeChosen says), the directions (GoToRestaurant) and a
 * kids' event booking (GoToAnimation); a news item's link goes through the view model (onNewsSelected), as its
 * NewsNavigationListener says. Inferred: the layout (one scrolling column, the project's restaurant list pieces
 * for the name, address and status).
 */
@Composable
fun RestaurantDetailScreen(
    state: UiState,
    events: (SerializableUiState) -> Unit,
    viewModel: RestaurantDetailViewModel,
    onBack: () -> Unit,
) {
    val padding = dimensionResource(R.dimen.normal)
    when (state) {
        is Loaded -> {
            val restaurant = state.restaurant
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(padding),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small)),
            ) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.restaurant_detail_back)) }
                restaurantNameWithStar(restaurant.name, false, MaterialTheme.typography.h6)
                addressAndDistance(restaurant.address.orEmpty(), restaurant.distance)
                RestaurantStatus(restaurant.isOpen, restaurant.status, false)
                restaurant.phone?.let { Text(it, style = MaterialTheme.typography.body2) }
                when (val mode = state.restaurantDetailMode) {
                    // Opened from the list to order or from the store locator: ordering here, where the restaurant
                    // takes online orders (its eat type is chosen next, the order view model's path).
                    is RestaurantFavoriteRef, DefaultMode -> if (restaurant.canOrder()) {
                        TextButton(onClick = { events(OrderAtRestaurant(restaurant)) }) { Text(stringResource(R.string.order)) }
                    }
                    // Opened from a list that picks a restaurant (the favourite's change or registration, a kids'
                    // event): choosing it hands it back to the screen under the list, where it can be chosen.
                    else -> TextButton(
                        enabled = state.canBeChosen,
                        onClick = {
                            events(if (mode == RegisterFavoriteRestaurant) RegisterFavoriteRestaurantChosen(restaurant)
                                else RestaurantChosen(restaurant))
                        },
                    ) { Text(stringResource(R.string.choose)) }
                }
                restaurant.coordinates?.let { coordinates ->
                    TextButton(onClick = { events(GoToRestaurant(coordinates)) }) {
                        Text(stringResource(R.string.favorite_restaurant_go))
                    }
                }

                Text(stringResource(R.string.restaurant_detail_hours), style = MaterialTheme.typography.subtitle1)
                // One line a day, in the week's order: the day, then its opening and closing times.
                restaurant.dayBusinessHours.sortedBy { it.dayOfWeek }.forEach { hours ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(hours.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                            style = MaterialTheme.typography.body2)
                        Text("%02d:%02d - %02d:%02d".format(hours.openTime.hour, hours.openTime.minute,
                            hours.closeTime.hour, hours.closeTime.minute), style = MaterialTheme.typography.body2)
                    }
                }

                // The services the restaurant offers: those it shows to customers and that are on.
                val services = restaurant.facilities.filter { it.customerDisplayable && it.status }
                if (services.isNotEmpty()) {
                    Text(stringResource(R.string.restaurant_detail_services), style = MaterialTheme.typography.subtitle1)
                    services.forEach { Text(it.label, style = MaterialTheme.typography.body2) }
                }

                if (state.isHappyBirthdayEnabled) {
                    TextButton(onClick = { events(GoToAnimation(AnimationType.Birthday, restaurant)) }) {
                        Text(stringResource(R.string.restaurant_detail_birthday))
                    }
                }

                val news = state.newsState.news
                if (news.isNotEmpty()) {
                    Text(stringResource(R.string.restaurant_detail_news), style = MaterialTheme.typography.subtitle1)
                    news.forEach { item ->
                        Text(item.title, style = MaterialTheme.typography.body2,
                            modifier = Modifier.clickable { viewModel.onNewsSelected(item.urlButton) })
                    }
                }
            }
        }
        ErrorState -> Column(Modifier.fillMaxSize().padding(padding)) {
            Text(stringResource(R.string.restaurant_detail_error), style = MaterialTheme.typography.body1)
            TextButton(onClick = onBack) { Text(stringResource(R.string.restaurant_detail_back)) }
        }
        else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
