/*
 * Shows the in-progress screen's events: a generic-error event is handled through a coroutine
 * scope tied to this composition. It feeds a remembered snackbar host state, and that same state
 * drives the bottom sheet drawn below.
 */
@file:JvmName("EventsKt")

package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import eventhandling.HandleEvents
import kotlinx.coroutines.flow.Flow
import widgets.ShowBottomSheet

@Composable
fun handleEvents(
    events: Flow<InProgressEvent>,
) {
    // Remembered so the event handler and ShowBottomSheet share one state across recompositions.
    val messageRequest = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    HandleEvents(events) { event ->
        when (event) {
            InProgressEvent.ApplyGenericError -> coroutineScope.applyGenericError(messageRequest)
        }
    }
    ShowBottomSheet(
        messageBottomSheetRunner = messageRequest,
    )
}
