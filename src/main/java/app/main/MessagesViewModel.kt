package app.main

import androidx.annotation.StringRes
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.messages.ShowMessage

/**
 * The activity's message board: a screen gets it with `activityViewModel()` and asks for a short
 * confirmation; MainActivity, which holds the same instance, shows it in a snackbar
 * (MainActivityHandler type 5). Errors get the default handling.
 */
class MessagesViewModel : ErrorHandlingViewModel() {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false

    fun showMessage(@StringRes message: Int) {
        sendEvent(ShowMessage(message))
    }
}
