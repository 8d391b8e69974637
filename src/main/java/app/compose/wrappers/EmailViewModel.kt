/*
 * Keeps the edited email and a sending flag in two state flows and combines them into the Loaded
 * state the screen draws. On creation it prefills the email from the fetched restaurant; validate
 * then sends the email through the profile sync, and a successful send is pushed through a channel
 * that the screen reads as emailEvents.
 */
package app.compose.wrappers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.AnalyticsTracker
import app.events.UpdateEmailScreen
import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.analytics2.UserUpdateInfo
import app.register.EntryWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EmailViewModel(
    handle: SavedStateHandle,
    private val userRepository: UserProfileSync,
    val configRepository: RestaurantSelector,
    private val emailValidators: EntryWrapper,
    private val tracker: AnalyticsTracker
) : ViewModel() {


    /**
     * A rendezvous channel: send suspends until the screen collects, and each event reaches only
     * one collector.
     */
    private val emailChannel = Channel<Unit>()

    val emailEvents = emailChannel.receiveAsFlow()

    private val loadingState = MutableStateFlow(false)

    val emailState = MutableStateFlow("")

    /**
     * StateFlow drops values equal to the current one, so Loaded's field-by-field equals keeps
     * unchanged combinations from being emitted again; Eagerly starts combining at once, with
     * Loading held until the first value.
     */
    val uiState: StateFlow<AnimationBookingDetailsLayout> =
        combine(emailState, loadingState) { emailText, isLoading ->
            val isEmailInError = !isEmailValid(emailText)
            val isEmailValid = isEmailValid(emailText)
            Loaded(
                emailText,
                isEmailValid,
                isEmailInError,
                isLoading
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            Loading
        )
    init {
        viewModelScope.launch {
            // A null restaurant keeps the current text; a restaurant with a null email sets the
            // field to an empty string.
            configRepository.fetch()?.let { restaurant ->
                emailState.value = restaurant.email.orEmpty()
            }
        }
    }

    suspend fun runEmailEffect() {
        tracker.trackScreen(UpdateEmailScreen)
    }

    fun validate() {
        viewModelScope.launch {
            val updateInfo = UserUpdateInfo(email = emailState.value)
            // Written: the button shows loading while the change is sent; a saved change is told to the screen
            // (emailEvents, which no line sent to), and a refused one leaves the form as it was.
            loadingState.value = true
            try {
                // getOrThrow turns a failed Result into an exception, so the event below is sent
                // only when the sync succeeded; a failure is logged and the form stays as it was.
                userRepository.syncUserProfile(updateInfo).getOrThrow()
                emailChannel.send(Unit)
            } catch (e: Exception) {
                timber.log.Timber.d(e)
            } finally {
                loadingState.value = false
            }
        }
    }

    // The email is valid only when every validation rule passes.
    private fun isEmailValid(email: String): Boolean {
        // With no rules, all() on the empty map returns true, so any text counts as valid.
        val rules = emailValidators.entry.rules.mapValues { it.value(email) }
        return rules.all { it.value }
    }

}
