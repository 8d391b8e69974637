package app.passwordcheck

import androidx.compose.runtime.mutableStateOf
import app.analytics.DayBusinessHourDetailAnalytics
import alert.MessageState
import app.customer.AuthRepository
import app.compat.DeviceCompat
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import com.md.mcdonalds.gomcdo.R

class PasswordCheckViewModel(
    val passwordRepository: AuthRepository,
    val analytics: DayBusinessHourDetailAnalytics,
) : ErrorHandlingViewModel(initialState = LoadedState(false, "")) {

    val passwordState = mutableStateOf("")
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
