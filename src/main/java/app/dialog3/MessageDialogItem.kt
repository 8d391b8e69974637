package app.dialog3

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.EmptyUiState
import app.events3.UiState

/**
 * The message sheet's view model (MessageDialog takes it with viewModel() and closes on any of its events), as
 * job 81 names it. Written from that caller: no class held it. Nothing sends it an event yet, and its errors go
 * to the sheet's shared error handling unhandled.
 */
class MessageDialogItem(savedStateHandle: SavedStateHandle) :
    ErrorHandlingViewModel(savedStateHandle, EmptyUiState.INSTANCE) {

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
