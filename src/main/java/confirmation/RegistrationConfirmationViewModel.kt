package confirmation

import android.os.Bundle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.parcel.RegistrationConfirmationState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The registration's e-mail check (RegistrationConfirmationFragment's view model, created with the fragment's
 * arguments). Written from its callers, with only the members they use: the state the screen shows (the address
 * the confirmation e-mail went to, as app.ui3's other EmailVerificationScreen reads RegistrationConfirmationState)
 * and the screen's [events], to which the fragment sends ScreenResumed on each resume.
 * Inferred: the address is the arguments' "email" (the favourite-restaurant step passes it).
 */
class RegistrationConfirmationViewModel(arguments: Bundle?) : ErrorHandlingViewModel() {

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    val state: StateFlow<RegistrationConfirmationState> =
        MutableStateFlow(RegistrationConfirmationState(arguments?.getString("email").orEmpty()))

    val events = ScreenEvents()

    /** Events the screen sends without suspending, read in order through [flow]. */
    class ScreenEvents {
        private val channel = Channel<Any>(Channel.UNLIMITED)
        val flow = channel.receiveAsFlow()
        fun send(event: Any) {
            channel.trySend(event)
        }
    }
}
