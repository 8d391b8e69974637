package app.editpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.RefreshMode
import app.customer.CustomerRepository
import app.di4.Success
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.md.mcdonalds.gomcdo.R

/** What [EditPasswordRoute] shows: whether the request is under way (its button spins). */
data class EditPasswordState(val isLoading: Boolean = false)

/** A message for the screen's snackbar host (its text's resource). */
data class EditPasswordMessage(val textRes: Int)

/**
 * The change-password screen's view model, written from its one caller, [EditPasswordRoute] (it exists nowhere in
 * the project): the screen explains the change and its button asks for it. Inferred: the password is changed
 * through the reset e-mail that the customer repository sends (`sendPasswordResetEmail`, the program's
 * `renewPassword`) to the signed-in customer's address, as the log-in is the web page's; the snackbar tells whether
 * the e-mail went.
 */
class EditPasswordViewModel(
    private val customerRepository: CustomerRepository,
) : ViewModel() {

    private val state = MutableStateFlow(EditPasswordState())
    val stateFlow: StateFlow<EditPasswordState> get() = state

    private val messages = Channel<EditPasswordMessage>(Channel.UNLIMITED)
    val events: Flow<EditPasswordMessage> = messages.receiveAsFlow()

    /** The screen's display: the screen starts ready (no screen event for it exists to be tracked). */
    fun onScreenDisplayed() {
        state.update { it.copy(isLoading = false) }
    }

    /** Sends the reset e-mail to the signed-in customer; a second tap while one is under way does nothing. */
    fun onResetPasswordClick() {
        if (state.value.isLoading) return
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val sent = runCatching {
                val email = customerRepository.fetch(RefreshMode.NO_REFRESH).email
                customerRepository.sendPasswordResetEmail(email) is Success
            }.getOrDefault(false)
            state.update { it.copy(isLoading = false) }
            messages.send(EditPasswordMessage(if (sent) R.string.edit_password_mail_sent else R.string.edit_password_mail_error))
        }
    }
}
