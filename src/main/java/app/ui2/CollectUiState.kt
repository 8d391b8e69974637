package app.ui2

import androidx.compose.runtime.Composable
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.ui3.uiStateFlow

/**
 * Adapter: the view model's current screen state, read in a composition (app.ui3.collectUiState over the view model's
 * state), under the name and form the delivery terms sheet (CguBottomSheet) calls.
 */
@Composable
fun ErrorHandlingViewModel.collectUiState(): UiState =
    app.ui3.collectUiState(uiStateFlow(this), stateStore.state).value
