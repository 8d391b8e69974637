package favoriterestaurant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.coroutine6.RegistrationHandler
import app.delivery.eligibility.RestaurantsFetcher
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import org.koin.compose.koinInject

/**
 * The registration's favourite-restaurant step, in the form RegisterFavoriteRestaurantFragment calls it (the first
 * commit imports it from this package, where nothing held it; app.dispatch4.RegistrationRoute is another version,
 * whose view model, events and content exist nowhere). Written from the fragment's call: the graph's registration
 * handler ([viewModel]), a restaurant chosen ([onSetFavoriteRestaurant]), back, the registration going on
 * ([onRegistrationSuccess]), and the two next steps the other version's events name.
 * Inferred: the restaurants offered are the restaurant repository's (RestaurantsFetcher, as the restaurants screen
 * lists them); confirming the chosen one hands on to [onRegistrationSuccess], which completes the registration; a
 * failure of the handler is shown. The phone number check ([navigateToVerifyPhoneNumber]) is not offered here:
 * the fragment goes there once the registration is completed, when the restaurant has loyalty programmes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RegistrationRoute(
    viewModel: RegistrationHandler,
    onSetFavoriteRestaurant: (Restaurant) -> Unit,
    navigateBack: () -> Unit,
    onRegistrationSuccess: () -> Unit,
    navigateToVerifyPhoneNumber: () -> Unit,
    navigateToRegistrationConfirmation: (RegistrationInfos?) -> Unit,
) {
    val fetcher = koinInject<RestaurantsFetcher>()
    var loadFailed by remember { mutableStateOf(false) }
    val restaurants by produceState(emptyList<Restaurant>()) {
        value = runCatching { fetcher.fetch(null, null, null) }.onFailure { loadFailed = true }.getOrDefault(emptyList())
    }
    val failure by viewModel.failure.collectAsState()
    var chosen by remember { mutableStateOf<Restaurant?>(null) }

    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = navigateBack) { Text(stringResource(R.string.register_back)) }
        Text(stringResource(R.string.register_favorite_title), style = MaterialTheme.typography.headlineSmall)
        restaurants.forEach { restaurant ->
            val label = listOfNotNull(restaurant.name, restaurant.city).joinToString(", ")
            Text(
                if (restaurant == chosen) "✓ $label" else label,
                Modifier.fillMaxWidth().clickable {
                    chosen = restaurant
                    onSetFavoriteRestaurant(restaurant)
                }.padding(vertical = 8.dp),
            )
        }
        if (failure != null || loadFailed) Text(stringResource(R.string.register_error), color = MaterialTheme.colorScheme.error)
        Button(enabled = chosen != null, onClick = onRegistrationSuccess) {
            Text(stringResource(R.string.register_favorite_validate))
        }
    }
}
