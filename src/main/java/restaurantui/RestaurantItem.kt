package restaurantui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The favourite restaurant's card on the home screen (FavoriteRestaurantView's content). No body of it exists
 * anywhere (the restaurant list's app.restaurants.ui.RestaurantItemContent is left out, and no file says which star,
 * mode and in-restaurant flags the favourite card would give it): this is the plainest card that shows the data its
 * caller hands it — the restaurant's name and address, an info button and an order button.
 */
@Composable
fun RestaurantItem(item: Restaurant, onOrderClick: () -> Unit, onDisplayInfoClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(item.name, style = MaterialTheme.typography.titleMedium)
        val address = item.address
        if (!address.isNullOrBlank()) {
            Text(address, style = MaterialTheme.typography.bodyMedium)
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OutlinedButton(onClick = onDisplayInfoClick, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.favorite_restaurant_info))
            }
            Button(onClick = onOrderClick, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.favorite_restaurant_order))
            }
        }
    }
}
