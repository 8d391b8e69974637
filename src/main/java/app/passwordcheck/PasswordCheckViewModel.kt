package app.passwordcheck

import androidx.compose.runtime.mutableStateOf
import app.analytics.DayBusinessHourDetailAnalytics
import alert.MessageState
import app.auth.AuthRepository
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import com.md.mcdonalds.gomcdo.R

class PasswordCheckViewModel(
    private val passwordRepository: AuthRepository,
    private val analytics: DayBusinessHourDetailAnalytics,
) : ErrorHandlingViewModel(initialState = LoadedState(false, "")) {

    val passwordState = mutableStateOf("")

    /**
     * The password field's text; the validate button is ready once a password is typed (inferred: the loaded
     * state's isValidationReady, the only state in which the button can be enabled).
     */
    fun onPasswordChange(password: String) {
        passwordState.value = password
        launch { setState(LoadedState(password.isNotEmpty(), password)) }
    }

    /**
     * Checks the typed password with the backend (written from the screen's call): verified, the screen is told;
     * a refusal comes to [onError] as a WrappedNetworkException.
     */
    fun verifyPassword() {
        val password = passwordState.value
        launch {
            setState(LoadingState(password))
            passwordRepository.verifyPassword(password)
            setState(LoadedState(true, password))
            sendEvent(UiEvents.OnPasswordVerified)
        }
    }
    override suspend fun onError(
        throwable: Exception,
        currentState: UiState
    ): Boolean {
        (stateStore.state as? BaseParcelableModel)?.let {
            saveLoadedState(
                LoadedState(
                    true, password = it.password
                )
            )
        }
        // Only WrappedNetworkException is handled here. The caller is told verification failed and
        // a message is shown. Returning false marks every other error as not handled here.
        if (throwable is WrappedNetworkException) {
            sendEvent(UiEvents.OnPasswordNotVerified)

            val title = DeviceCompat.requireAppContext().resources.getText(
                R.string.error_cannot_verify_password_warning_title
            )
            val body = DeviceCompat.requireAppContext().resources.getText(
                R.string.error_cannot_verify_password_warning_ban
            )
            showError(MessageState(
                message = body,
                title = title
            ))
            return true
        } else return false
    }
}
