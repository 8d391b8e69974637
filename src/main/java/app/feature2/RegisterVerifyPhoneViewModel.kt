package app.feature2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.analytics2.Analytics
import app.concurrency.ErrorHandlingViewModel
import app.fetch2.getResourceString
import app.loyalty.EnrollInfos
import app.loyalty.EnrollUseCase
import app.tracking.AnalyticsTracker
import app.validation.AddressCheckUseCase
import app.validation.AddressValidator
import com.md.mcdonalds.gomcdo.R

open class RegisterVerifyPhoneViewModel(
    savedState: SavedStateHandle,
    var phoneNumber: String,
    val addressCheckUseCase: AddressCheckUseCase,
    private val navigator: AddressValidator,
    val enrollUseCase: EnrollUseCase,
    val analytics: AnalyticsTracker,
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

    // Written from the callers: PhoneVerificationFragment (the code typed, the validate and new-code buttons, the
    // SMS consent's message) and the two steps of this package that run the work (UpdateCodeLambda, SubmitCodeLambda).

    /** The code as typed: shown at once, and kept in the state, whose isCodeValid enables the validation. */
    fun updateCode(code: String) {
        codeState.value = code
        launch { UpdateCodeLambda(this@RegisterVerifyPhoneViewModel, code, 1).invokeSuspend(stateStore.state) }
    }

    /**
     * Checks the code with the backend for the customer of the arguments ("customerRef"), a prospect's or a
     * customer's number as [isNewProspect] says, then enrols them in the arguments' programmes (SubmitCodeLambda).
     * A code that is not six digits, or a check already running, sends nothing.
     */
    fun onValidate(isNewProspect: Boolean) {
        val state = stateStore.state as? RegisterVerifyPhoneState ?: return
        if (!state.isCodeValid || state.isLoading) return
        launch {
            setState(state.copy(isLoading = true))
            SubmitCodeLambda(this@RegisterVerifyPhoneViewModel, checkNotNull(customerRef), isNewProspect, state, enrollInfos).invokeSuspend()
        }
    }

    /**
     * The enrolment that follows the check, from the screen's arguments (the activation form's choices: its
     * restaurant, programmes and newsletters); null when they name no restaurant or programme. Inferred from
     * SubmitCodeLambda, which enrols only with such details.
     */
    private val enrollInfos: EnrollInfos? = run {
        val restaurantId = savedState.get<String>("restaurantId")
        val programsId = savedState.get<IntArray>("programsId")?.toList().orEmpty()
        if (customerRef == null || restaurantId == null || programsId.isEmpty()) null
        else EnrollInfos(
            customerRef,
            restaurantId,
            savedState.get<Boolean>("hasSmsNewsletter") ?: false,
            savedState.get<Boolean>("hasEmailNewsletter") ?: false,
            programsId
        )
    }

    /** Sends a new code to the number (AddressValidator: the account activation SMS), then says so; the typed code is cleared. */
    fun onSendNewCode() {
        launch {
            navigator.validate(phoneNumber, checkNotNull(customerRef), true).getOrThrow()
            updateCode("")
            sendEvent(CodeResent)
        }
    }

    /**
     * The SMS that the user let the app read (the SMS User Consent prompt's result; null when refused): its six-digit
     * code fills the field. A message without such a code changes nothing.
     */
    fun onSmsConsentResult(message: String?) {
        val code = message?.let { Regex("(?<!\\d)\\d{6}(?!\\d)").find(it)?.value } ?: return
        updateCode(code)
    }

    /** The state store under the name UpdateCodeLambda reads it by. */
    val stateFlow get() = stateStore

    /** Runs [block] in the view model's scope, its failures handled by [onError]. */
    fun launchWithState(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) = launch(block)

    /** Replaces the state with [update] of it, when it is this screen's. */
    suspend fun updateState(update: RegisterVerifyPhoneState.() -> RegisterVerifyPhoneState) {
        (stateStore.state as? RegisterVerifyPhoneState)?.let { setState(it.update()) }
    }
}
