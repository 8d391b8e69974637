/*
 * Compose pieces for a restaurant list: a loading skeleton, a lazy list whose content depends on a
 * display mode, and three header parts (proximity title, tab selector, drag handle).
 * restaurantList turns the mode into display flags, picks the restaurants for that mode from the
 * state, keeps the selected tab, and hands all of these to restaurantItems, which builds the list
 * entries. restaurantTabs maps tabs to selector positions by ordinal and maps tapped positions
 * back through the entries list.
 */
package app.restaurants.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import app.theme.LocalSpacing
import app.theme.LocalTypography
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.restaurants.state.RestaurantsState
import app.events.TabSelectionHandler
import app.ui.components.Gap
import app.ui.components.PlaceholderBar
import app.ui.components.TabSelector
import app.ui.modifier.paddingEdges

/**
 * Second argument given to PlaceholderBar for the two side-by-side blocks at the bottom of the
 * skeleton.
 */
val rowHeight = 40.dp
/**
 * Second argument given to PlaceholderBar for the four stacked text bars.
 */
val spacing = 6.dp

/** Loading skeleton: four text bars of decreasing width followed by a row of two blocks. */
@Composable
fun restaurantPlaceholders() {
    // Named spacing2 so that the file-level spacing value stays reachable inside this function.
    val spacing2 = LocalSpacing.current
    Column(Modifier.padding(horizontal = spacing2.extraLarge, vertical = spacing2.medium)) {
        PlaceholderBar(Modifier.width(150.dp), spacing)
        Gap(spacing2.small)
        PlaceholderBar(Modifier.width(170.dp), spacing)
        Gap(spacing2.small)
        PlaceholderBar(Modifier.width(130.dp), spacing)
        Gap(spacing2.small)
        PlaceholderBar(Modifier.width(40.dp), spacing)
        Gap(spacing2.medium)
        Row {
            // Both blocks have weight 1f, so they split the row width equally after the extraLarge
            // gap.
            PlaceholderBar(Modifier.weight(1f), rowHeight)
            Gap(spacing2.extraLarge)
            PlaceholderBar(Modifier.weight(1f), rowHeight)
        }
    }
}

@Composable
fun restaurantList(
    state: RestaurantsState?,
    listState: LazyListState,
    mode: RestaurantsMode,
    defaultTab: RestaurantTab,
    scrollEnabled: Boolean,
    modifier: Modifier = Modifier,
    onRestaurantClick: (Restaurant) -> Unit,
    onDisplayInfo: (Restaurant) -> Unit,
    onEvent: ((Restaurant) -> Unit)?,
) {
    // Keyed on mode because mode is a plain parameter, not State, so derivedStateOf alone would
    // never see it change; a new mode rebuilds the derived value.
    val showTabs = remember(mode) { derivedStateOf { mode.showsTabs } }
    val showProximityHeader = remember(mode) { derivedStateOf { mode.showsProximityHeader } }
    val showDragHandle = remember(mode) { derivedStateOf { mode.showsDragHandle } }
    // Keyed on both inputs; the value is null while state is null.
    val restaurants = remember(mode, state) { derivedStateOf { state?.restaurantsFor(mode) } }
    // Unkeyed, so defaultTab is read only on first composition; later changes to it are ignored,
    // while the user's choice survives recreation.
    val selectedTab = rememberSaveable { mutableStateOf(defaultTab) }
    LazyColumn(
        modifier.fillMaxSize(),
        state = listState,
        userScrollEnabled = scrollEnabled,
    ) {
        // Receives the State holders themselves rather than their current values.
        restaurantItems(
            state,
            onRestaurantClick,
            onDisplayInfo,
            selectedTab,
            showProximityHeader,
            showDragHandle,
            restaurants,
            showTabs,
            onEvent,
        )
    }
}

@Composable
fun proximityHeader() {
    val spacing2 = LocalSpacing.current
    // IntrinsicSize.Min sizes the row to its content's minimum height, which here comes from the
    // text, so the marker image fills that height instead of taking its own size.
    Row(
        Modifier
            .paddingEdges(spacing2.extraLarge, spacing2.large)
            .height(IntrinsicSize.Min)
    ) {
        Text(
            stringResource(R.string.proximity_restaurants),
            Modifier.weight(1f),
            style = LocalTypography.current.body,
        )
        Gap(spacing2.medium)
        Image(
            painterResource(R.drawable.ic_map_marker),
            contentDescription = null,
            modifier = Modifier.fillMaxHeight(),
            contentScale = ContentScale.FillHeight,
        )
    }
}

@Composable
fun restaurantTabs(tab: RestaurantTab, onTabSelected: TabSelectionHandler) {
    // Titles follow enum declaration order, so position i matches RestaurantTab.entries[i] and
    // tab.ordinal.
    val titles = RestaurantTab.entries.map { it.title }
    TabSelector(
        titles,
        tab.ordinal,
        null,
        0.dp,
        null,
        0,
        { index: Int -> onTabSelected.select(RestaurantTab.entries[index]) },
    )
}

@Composable
fun dragHandle() {
    Box(Modifier.fillMaxWidth().padding(top = LocalSpacing.current.small)) {
        Image(
            painterResource(R.drawable.ic_drag_drop_symbol),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).alpha(0.4f),
        )
    }
}
