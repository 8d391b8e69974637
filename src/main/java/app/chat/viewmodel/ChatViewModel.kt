package app.chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.booking2.PhoneVerificationRoute
import app.register.PhoneRules
import app.ui2.EventChannelFactory
import app.ui2.FragmentResultUtils
import coroutines.CoroutineLauncher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import registration.flow.RegistrationFlow
import tracking.AnalyticsTracker

class ChatViewModel(
    handle: SavedStateHandle,
    private val config: RegistrationFlow,
    private val remoteSource: UserProfileSync,
    private val analytics: RestaurantSelector,
    private val logger: PhoneRules,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Kept private so only this class sends; the UI observes messages.
     */
    private val outbox = EventChannelFactory.create()
    val messages = outbox.receiveAsFlow()

    private val draftText: MutableStateFlow<String?> = MutableStateFlow(null)
    private val isBusy = MutableStateFlow(false)
    private val isOnline = MutableStateFlow(false)

    /**
     * Re-emits whenever draft, busy or online state changes; the last argument is held until the
     * first combination.
     */
    val uiState = combine(
        draftText,
        isBusy,
        isOnline,
        ::RuleUiState
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        AnimationBookingDetailsFactory
    )

    /**
     * Runs once at construction in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        CoroutineLauncher.launch(viewModelScope) {
            sendMessage()
        }
    }

    // Loads the current user first, then runs the follow-up work only when a draft is present.
    suspend fun submitDraft() {
        val currentUser = analytics.fetch()
        draftText.value?.let { draft ->
            FragmentResultUtils.runScoped {
                TODO()
            }
        }
    }

    private suspend fun sendMessage() {
        // With draftText null, its initial value, this returns before loading the user, so nothing
        // is sent.
        val text = draftText.value ?: return
        val user = analytics.fetch()
        val online: Boolean = isOnline.value
        outbox.send(PhoneVerificationRoute(online, text, user.id))
    }

}
