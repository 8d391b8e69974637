package app.editpassword

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.CustomerRepository
import app.designsystem.SnackbarMessage
import app.di4.Success
import app.events.EditPasswordScreen
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import tracking.AnalyticsTracker

/**
 * The password change screen's view model (EditPasswordRoute takes it from Koin). Written from its one caller: no
 * class held it. The screen explains that the password is changed through an e-mail and offers one button; the
 * login it is for is the navigation argument "login" that My information's password row passes
 * (NavigateToChangePassword). Inferred from the screen's texts and the repository's members: the button asks the
 * backend to send the password reset e-mail to that login (CustomerRepository.sendPasswordResetEmail); the result
 * is told in the screen's snackbar.
 */
class EditPasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val customerRepository: CustomerRepository,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    data class State(val isLoading: Boolean = false)

    /** What the snackbar tells (the only event of the screen). */
    data class Message(@StringRes override val text: Int) : SnackbarMessage

    private val login: String? = savedStateHandle.get<String>("login")

    private val state = MutableStateFlow(State())
    val stateFlow: StateFlow<State> = state.asStateFlow()

    private val eventChannel = Channel<Message>(Channel.BUFFERED)
    val events: Flow<Message> = eventChannel.receiveAsFlow()

    fun onScreenDisplayed() {
        tracker.trackScreen(EditPasswordScreen)
    }

    /** Sends the reset e-mail once at a time: a tap while a request runs is ignored. */
    fun onResetPasswordClick() {
        if (state.value.isLoading) return
        val login = login
        if (login.isNullOrBlank()) {
            eventChannel.trySend(Message(R.string.edit_password_error))
            return
        }
        state.value = State(isLoading = true)
        viewModelScope.launch {
            val result = customerRepository.sendPasswordResetEmail(login)
            state.value = State(isLoading = false)
            eventChannel.send(Message(if (result is Success) R.string.edit_password_mail_sent else R.string.edit_password_error))
        }
    }
}
