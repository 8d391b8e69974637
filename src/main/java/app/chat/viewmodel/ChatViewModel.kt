package app.chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.analytics2.UserUpdateInfo
import app.compose.wrappers.Loading
import app.register.PhoneRules
import app.ui2.EventChannelFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker

/**
 * My information's phone number change (app.chat.viewmodel.UserInformationScreen). The number being typed
 * (draftText), whether the change is being sent (isBusy) and the customer's SMS consent (isOnline) make the screen's
 * LoadedState, checked by the phone rules (app.register.PhoneRules, as LoadRulesLambda does).
 */
class ChatViewModel(
    handle: SavedStateHandle,
    private val remoteSource: UserProfileSync,
    private val analytics: RestaurantSelector,
    private val logger: PhoneRules,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Kept private so only this class sends; the UI observes messages.
     */
    private val outbox = EventChannelFactory.create<Any>()
    val messages = outbox.receiveAsFlow()

    private val draftText: MutableStateFlow<String?> = MutableStateFlow(null)
    private val isBusy = MutableStateFlow(false)
    private val isOnline = MutableStateFlow(false)

    /**
     * Re-emits whenever draft, busy or online state changes; the last argument is held until the
     * first combination.
     */
    val uiState: StateFlow<CheckoutJob> = combine(
        draftText,
        isBusy,
        isOnline,
    ) { phoneNumber, isLoading, isSmsActivated ->
        // As LoadRulesLambda builds it: a null number is checked as "", the button is on only when every rule
        // passes; the rules are keyed by their message's string resource id (PhoneRules.validatePhoneNumber).
        val rules = logger.validatePhoneNumber(phoneNumber ?: "")
        LoadedState(
            isSmsActivated,
            rules.values.all { it },
            LinkedHashMap(rules.mapKeys { it.key.toString() }),
            isLoading,
            phoneNumber
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        Loading
    )

    /**
     * Runs once at construction in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            sendMessage()
        }
        // Written: the form starts with the signed-in customer's number and SMS consent (the state's phoneNumber and
        // isSmsCommunicationActivated; no line of the first commit loads them).
        viewModelScope.launch {
            val user = analytics.fetch()
            isOnline.value = user.isSmsCommunicationActivated
            draftText.value = user.mobilePhone
        }
    }

    /** The phone field's edits (the screen's content, written from the state it shows). */
    fun onPhoneNumberChange(phoneNumber: String) {
        draftText.value = phoneNumber
    }

    /**
     * The validate button (the compiled screen remembers a reference to update()V). Written: the button shows loading
     * while the number is sent ([submitDraft]); a refused change leaves the form as it was.
     */
    fun update() {
        viewModelScope.launch {
            isBusy.value = true
            try {
                submitDraft()
            } catch (e: Exception) {
                timber.log.Timber.d(e)
            } finally {
                isBusy.value = false
            }
        }
    }

    // Loads the current user first, then runs the follow-up work only when a draft is present.
    suspend fun submitDraft() {
        val currentUser = analytics.fetch()
        draftText.value?.let { draft ->
            // Written (the first commit's body was a TODO()): the number is saved through the customer's profile
            // (UserProfileSync, PUT api/customer/{ref}) then the screen is told
            // that the information was updated.
            remoteSource.syncUserProfile(UserUpdateInfo(mobilePhone = draft)).getOrThrow()
            outbox.send(Unit)
        }
    }

    private suspend fun sendMessage() {
        // With draftText null, its initial value, this returns before loading the user, so nothing
        // is sent.
        val text = draftText.value ?: return
        val user = analytics.fetch()
        val online: Boolean = isOnline.value
        // The SMS check's directions (the screen's navigateToPhoneNumberVerification takes them).
        outbox.send(NavigateToVerifyPhoneDirections(user.id, text, online))
    }

}
