package fr.rallelix.mcdplus.ui.loyalty.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.loyalty.LoyaltyProgramLoader
import app.analytics2.RestaurantSelector
import tracking.AnalyticsTracker

class LoyaltySettingsViewModel(
    handle: SavedStateHandle,
    private val favoriteRestaurantSource: RestaurantSelector,
    private val settingsStore: LoyaltyProgramLoader,
    val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Falls back to 0 when the saved state holds no programId.
     */
    val programId: Int = handle["programId"] ?: 0
    val started = AtomicBoolean(false)
    /**
     * A default Channel has no buffer, so each send waits for the screen to collect it.
     * receiveAsFlow gives each event to one collector only.
     */
    val events = Channel<Any>()
    val state = events.receiveAsFlow()

    // The CGU are loaded for the user's favorite restaurant.
    private suspend fun fetchFavoriteRestaurantId(): String {
        // With no favorite restaurant this throws CGULoadingException rather than returning an
        // empty id.
        return favoriteRestaurantSource.fetch().favoriteRestaurant?.id
            ?: throw LoyaltySettingsExceptions.CGULoadingException(Throwable("no favorite restaurant found"))
    }
}
