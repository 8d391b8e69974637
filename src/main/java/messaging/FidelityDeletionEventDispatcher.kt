package messaging

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The activity's messages after the loyalty membership is deleted (written from FidelityDeletionFragment, which
 * takes it activity-scoped so the message outlives the popped screens). Inferred: the hub, the screen the member
 * goes back to, shows each message once in a snackbar.
 */
class FidelityDeletionEventDispatcher : ViewModel() {
    private val messages = Channel<Int>(Channel.BUFFERED)

    /** The string resources of the messages to show, each taken once. */
    val successMessages = messages.receiveAsFlow()

    fun showSuccessSnackbar(success: Int) {
        messages.trySend(success)
    }
}
