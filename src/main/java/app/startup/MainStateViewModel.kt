/*
 * Passes LoadingParcelable and 4 to its base; on any exception it calls
 * handleError(SingletonParcelable) and returns false.
 */
package app.startup

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

class MainStateViewModel(handle: SavedStateHandle) : ErrorHandlingViewModel(handle, LoadingParcelable, 4) {

    override suspend fun onError(e: Exception, currentState: UiState): Boolean {
        handleError(SingletonParcelable)
        return false
    }

}
