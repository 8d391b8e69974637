/*
 * Holds the phone number typed on the verification screen and combines it with a loading flag into
 * uiState. validatePhoneNumber launches a RegistrationFlow request with the current number and the
 * stored registration infos. The result goes out on codeEvents as either a navigation event or an
 * error event.
 */
package app.register2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.register.PhoneRules
import app.restaurant.RoomDatabaseProvider
import app.sets.EmptyCoroutineContext2
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import registration.flow.RegistrationFlow
import tracking.AnalyticsTracker

class RegisterVerifyPhoneViewModel(
    private val registrationInfos: RegistrationInfos,
    private val repository: RoomDatabaseProvider,
    private val savedState: PhoneRules,
    private val phoneVerifier: RegistrationFlow,
    val analytics: AnalyticsTracker
) : ViewModel() {

    private val codeChannel = Channel<Any>()
    /**
     * receiveAsFlow hands each event to only one collector, even when several collect.
     */
    val codeEvents = codeChannel.receiveAsFlow()

    val phoneNumberState: MutableStateFlow<String> = MutableStateFlow("")
    private val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * This is recomputed on every change of either flow. A number counts as valid once it has a
     * non-blank character, so "  " gives false and "0" gives true. Lazily starts at the first
     * subscriber and keeps running in viewModelScope; until then, uiState holds the empty,
     * not-loading initial state.
     */
    val uiState = combine(
        phoneNumberState,
        isLoadingState
        ) { phoneNumber, isLoading ->
        RegisterAccountCheckingState(
            phoneNumber = phoneNumber,
            errorCode = EmptyCoroutineContext2,
            isLoading = isLoading,
            isValidPhoneNumber = phoneNumber.isNotBlank()
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        RegisterAccountCheckingState(
            phoneNumber = "",
            errorCode = EmptyCoroutineContext2,
            isLoading = false,
            isValidPhoneNumber = false
        )
    )

    fun validatePhoneNumber() {
        viewModelScope.launch {
            // Runs when the number is validated, with the number the state holds at that time.
            sendVerificationCode(phoneNumberState.value)
        }
    }

    private suspend fun sendVerificationCode(phoneNumber: String) {
        // getOrThrow turns a failed result into an exception, so failures end in the catch branch
        // as a PhoneErrors event carrying the message, or "" if there is none.
        try {
            phoneVerifier
                .registerWithInfos(phoneNumber, registrationInfos)
                .getOrThrow()

            codeChannel.send(
                NavigateToPhoneNumberValidation(
                    registrationInfos, phoneNumber
                )
            )

        } catch (e: Exception) {
            // send suspends until a collector takes the error event from the rendezvous channel.
            codeChannel.send(PhoneErrors(e.message.orEmpty()))
        }
    }
}
