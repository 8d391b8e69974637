package common

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * The home screen's banner: its events reach the home screen's action handler. An error is not consumed, so
 * the default handling (the fallback toast) applies.
 */
class HomeBannerViewModel(handle: SavedStateHandle) : ErrorHandlingViewModel(handle) {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
