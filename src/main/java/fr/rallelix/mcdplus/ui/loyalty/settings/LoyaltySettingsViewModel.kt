package fr.rallelix.mcdplus.ui.loyalty.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di4.Failure
import app.di4.Success
import bk.FidelitySettingsDisplayed
import kotlinx.coroutines.launch
import timber.log.Timber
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
    val events = Channel<Event>()
    val state = events.receiveAsFlow()

    // The CGU are loaded for the user's favorite restaurant.
    private suspend fun fetchFavoriteRestaurantId(): String {
        // With no favorite restaurant this throws CGULoadingException rather than returning an
        // empty id.
        return favoriteRestaurantSource.fetch().favoriteRestaurant?.id
            ?: throw LoyaltySettingsExceptions.CGULoadingException(Throwable("no favorite restaurant found"))
    }

    // Written from the screen's calls (app.ui3.LoyaltySettings: Event, Action.LoadConfiguration, send; the list's
    // selectItem) and from the first commit's other version of the item click (BoundActionHandler kind 14, left
    // out: the terms are loaded on the first CONDITIONS selection only, guarded by [started]; the tutorial and the
    // deletion are events the screen turns into a custom tab and a navigation).

    /** The settings list's items, in the order the older settings screen lists them (FidelitySettingsItem). */
    enum class SettingsOption { TUTORIAL, CONDITIONS, DELETE_FID }

    /** What the screen does for the view model (LoyaltyTutorialScreen's SwitchHandler). */
    sealed interface Event {
        /** The programme's terms, at [url] (the backend's cgu of the favourite restaurant's programme). */
        data class OpenCgu(val url: String) : Event
        data object OpenTutorial : Event
        data object OpenDeletion : Event
    }

    sealed interface Action {
        /** The screen is shown. Inferred: its one piece of work is the screen view (FidelitySettingsDisplayed). */
        data object LoadConfiguration : Action
    }

    fun send(action: Action) {
        when (action) {
            Action.LoadConfiguration -> tracker.trackScreen(FidelitySettingsDisplayed)
        }
    }

    fun selectItem(option: SettingsOption) {
        when (option) {
            SettingsOption.CONDITIONS -> if (!started.getAndSet(true)) viewModelScope.launch { loadConditions() }
            SettingsOption.TUTORIAL -> events.trySend(Event.OpenTutorial)
            SettingsOption.DELETE_FID -> events.trySend(Event.OpenDeletion)
        }
    }

    /**
     * The terms of [programId] at the favourite restaurant. Inferred: [started] keeps one load at a time (a tap
     * while the terms load does nothing) and is cleared when the load ends, so the terms open again on a later tap;
     * a failure is logged.
     */
    private suspend fun loadConditions() {
        try {
            when (val result = settingsStore.fetchCatalog(fetchFavoriteRestaurantId(), programId)) {
                is Success -> events.send(Event.OpenCgu(result.value as String))
                is Failure -> throw LoyaltySettingsExceptions.CGULoadingException(Throwable(result.toString()))
            }
        } catch (e: LoyaltySettingsExceptions) {
            Timber.e(e)
        } finally {
            started.set(false)
        }
    }
}
