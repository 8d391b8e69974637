package app.feature2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.concurrency.ErrorHandlingViewModel
import app.fetch2.getResourceString
import app.loyalty.EnrollUseCase
import app.tracking.AnalyticsTracker
import app.validation.AddressCheckUseCase
import app.validation.AddressValidator
import com.md.mcdonalds.gomcdo.R

open class RegisterVerifyPhoneViewModel(
    savedState: SavedStateHandle,
    var phoneNumber: String,
    private val authRepository: AddressCheckUseCase,
    private val navigator: AddressValidator,
    val analytics: EnrollUseCase,
    private val resourceProvider: AnalyticsTracker,
    private val userRepository: Analytics
) : ErrorHandlingViewModel(
    savedStateHandle = savedState,
    initialState = RegisterVerifyPhoneState(phoneNumber, "")
) {
    val codeState = mutableStateOf("")

    /**
     * Null when the saved state holds no "customerRef" entry.
     */
    private val customerRef: String? = savedState["customerRef"]

    /**
     * Throws IllegalStateException when there is no current user or its id is null.
     */
    private suspend fun fetchUserId(): String = checkNotNull(userRepository.getCurrentUser()?.id) {
        "User id can't be null"
    }

    override suspend fun onError(e: Exception, state: app.events3.UiState): Boolean {
        // Stop the loading indicator before reporting the error
        val currentState = stateStore.state as? RegisterVerifyPhoneState
        // If the stored state is not this type, the loading flag is left as it is.
        if (currentState != null) {
            setState(currentState.copy(isLoading = false))
        }
        // Falls back to the generic error string when the exception has no message.
        sendEvent(Error(e.message ?: getResourceString(R.string.error)))
        return true
    }

    open suspend fun onDone() {
        sendEvent(Success)
    }

    fun onCodeEntered(code: String) {
        codeState.value = code

        launchWithState {
            // The state is updated before onDone runs, so overrides see the entered code.
            updateState { copy(validationCode = code) }
            onDone()
        }
    }
}
