package news

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * The home screen's news section: its events reach the home screen's action handler. An error is not
 * consumed, so the default handling (the fallback toast) applies.
 */
class HomeNewsViewModel(handle: SavedStateHandle) : ErrorHandlingViewModel(handle) {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
