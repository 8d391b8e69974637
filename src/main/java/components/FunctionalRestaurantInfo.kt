package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui3.getDalleBexNameRes
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * What a working restaurant offers, under its status in the restaurant list (RestaurantItemContent shows it for
 * functional restaurants only): its eat types, by name. Written from that one call; what it shows is inferred
 * (the older list's item shows the restaurant's eat types there, view_restauranteattype.xml).
 */
@Composable
fun FunctionalRestaurantInfo(restaurant: Restaurant) {
    val names = restaurant.eatTypes.sortedBy { it.ordinal }.map { stringResource(it.getDalleBexNameRes()) }
    if (names.isNotEmpty()) {
        Text(
            text = names.joinToString(" · "),
            style = MaterialTheme.typography.bodySmall,
            modifier = androidx.compose.ui.Modifier.testTag("restaurantEatTypes:${restaurant.id}"),
        )
    }
}
