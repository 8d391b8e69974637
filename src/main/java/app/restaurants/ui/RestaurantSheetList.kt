package app.restaurants.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.dp
import app.restaurants2.Loaded
import app.restaurants2.RestaurantFilters
import app.ui.components.TabSelector
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode

/**
 * The restaurant list in the restaurants screen's bottom sheet, in the form the sheet calls it (its state is the
 * locator's `RestaurantFilters`; RestaurantScreens.kt's `restaurantList` is another form, over a state class that
 * exists nowhere). Written from that call: the favourite/nearby tabs (`RestaurantTab`, starting at
 * [defaultTab]), then one `RestaurantItemContent` per restaurant of the loaded state, the favourite with its star.
 * An item's action button gives [onOrderSelected], its info button [onDetailsSelected]. [onFilterSelected] and
 * [onFilterSelectedHandler] have no item that calls them (the filters open from the search bar).
 */
@Composable
fun restaurantList(
    state: RestaurantFilters?,
    lazyListState: LazyListState,
    mode: RestaurantsMode,
    defaultTab: RestaurantTab,
    scrollEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") onFilterSelected: (() -> Unit)?,
    onOrderSelected: (Restaurant) -> Unit,
    onDetailsSelected: (Restaurant) -> Unit,
    @Suppress("UNUSED_PARAMETER") onFilterSelectedHandler: (Restaurant) -> Unit,
) {
    val selectedTab = rememberSaveable { mutableStateOf(defaultTab) }
    val loaded = state as? Loaded
    val favorite = loaded?.favoriteRestaurant
    val restaurants = when (selectedTab.value) {
        RestaurantTab.FAVORITE -> listOfNotNull(favorite)
        RestaurantTab.ALL -> loaded?.restaurants.orEmpty()
    }
    val itemMode = when (mode) {
        RestaurantsMode.ORDER, RestaurantsMode.STORE_LOCATOR -> RestaurantItemMode.ORDER
        RestaurantsMode.REGISTER_FAVORITE, RestaurantsMode.CHANGE_RESTAURANT_FAVORITE -> RestaurantItemMode.SELECT_FAVORITE
        RestaurantsMode.HAPPY_BIRTHDAY, RestaurantsMode.WORKSHOP -> RestaurantItemMode.SELECT
    }
    LazyColumn(state = lazyListState, userScrollEnabled = scrollEnabled) {
        item {
            TabSelector(
                RestaurantTab.entries.map { it.title },
                selectedTab.value.ordinal,
                null,
                0.dp,
                null,
                0,
                { index: Int -> selectedTab.value = RestaurantTab.entries[index] },
            )
        }
        items(restaurants, key = { it.id }) { restaurant ->
            RestaurantItemContent(
                restaurant = restaurant,
                showStar = restaurant.id == favorite?.id,
                restaurantItemMode = itemMode,
                inRestaurant = false,
                onDisplayInfo = onDetailsSelected,
                onAction = onOrderSelected,
            )
        }
    }
}
