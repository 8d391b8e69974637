/*
 * Renders one restaurant as a full-width elevated card: a header with the name, opening status and
 * an illustration, then an order button and a more-information button. The restaurant's open flag
 * decides whether ordering is enabled. Both callbacks are passed to the button row unchanged.
 */
package app.restaurants.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.theme.SizeTokens
import app.ui3.DimenSpacer

import com.md.mcdonalds.gomcdo.R

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

@Composable
fun restaurantItem(
    restaurant: Restaurant,
    onOrder: () -> Unit,
    onDisplayInfo: () -> Unit
) = Card(
    modifier = Modifier.fillMaxWidth(), elevation = SizeTokens.DIMEN_ELEVATION
) {
    Column {
        restaurantHeader(restaurant)
        // Ordering is enabled only while the restaurant is open, and focus is never requested
        // here.
        orderButton(restaurant.isOpen, false, onOrder, onDisplayInfo)
    }
}

@Composable
fun restaurantHeader(restaurant: Restaurant) = Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier.fillMaxWidth()
) {
    // The weight makes the text column take whatever width the fixed-height image leaves.
    Column(modifier = Modifier.weight(1f)) {
        // The name is always drawn without the favourite star on this card.
        restaurantNameWithStar(restaurant.name, false, MaterialTheme.typography.h3)

        DimenSpacer(R.dimen.thin)

        showStatus(restaurant.isOpen, restaurant.status, true)
    }

    // With a null description the image is treated as decorative by accessibility services.
    // FillHeight scales it to the fixed height.
    Image(
        painter = painterResource(id = R.drawable.ic_restaurant),
        contentDescription = null,
        modifier = Modifier.height(height = dimensionResource(id = R.dimen.illustration_height_small)),
        contentScale = ContentScale.FillHeight
    )
}
