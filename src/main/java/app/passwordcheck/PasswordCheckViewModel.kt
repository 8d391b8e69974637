package app.passwordcheck

import androidx.compose.runtime.mutableStateOf
import app.analytics.DayBusinessHourDetailAnalytics
import alert.MessageState
import app.customer.AuthRepository
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import com.md.mcdonalds.gomcdo.R
import retrofit2.HttpException
import user.AuthenticatedUser

class PasswordCheckViewModel(
    val passwordRepository: AuthRepository,
    val analytics: DayBusinessHourDetailAnalytics,
    // the backend's password check (the compiled check calls it as passwordRepository.service; no file holds that)
    private val passwordCheckApi: PasswordCheckApi,
) : ErrorHandlingViewModel(initialState = LoadedState(false, "")) {

    val passwordState = mutableStateOf("")

    /**
     * The password typed (the field's onTextChange). Written from the screen's call: the field shows passwordState,
     * and the validate button is on once a password is typed (LoadedState.isValidationReady).
     */
    fun onPasswordChange(password: String) {
        passwordState.value = password
        saveLoadedState(LoadedState(password.isNotEmpty(), password))
    }

    /**
     * The validate button. Written from the compiled check (app.animation.AnimationStateCoroutine kind 3, left out):
     * only a Loaded state that is ready goes on; the state turns Loading, the current user's login and the password go
     * to the backend's check, and a verified password is told to the sheet (UiEvents.OnPasswordVerified; the compiled
     * form hands on an event under another name). A refused password (an HTTP error) reaches onError as a
     * WrappedNetworkException.
     */
    fun verifyPassword() {
        val state = stateStore.state as? LoadedState ?: return
        if (!state.isValidationReady) return
        val password = state.password
        launch {
            setState(LoadingState(password))
            val user = analytics.getCurrentUser() as AuthenticatedUser
            try {
                passwordCheckApi.checkPassword(PasswordCheckDto(user.email, password))
            } catch (e: HttpException) {
                throw WrappedNetworkException(e)
            }
            sendEvent(UiEvents.OnPasswordVerified)
        }
    }

    /** Replaces the state (onError's return to a Loaded state; written: the base names it setState). */
    private fun saveLoadedState(state: UiState) {
        launch { setState(state) }
    }

    /** Sends the message to the sheet, which shows it (written: the base has no member of this name). */
    private fun showError(message: MessageState) {
        sendEvent(message)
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
