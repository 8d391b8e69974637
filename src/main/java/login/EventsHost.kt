/*
 * Turns UI events from a flow into text messages shown through one SnackbarHostState. Each
 * MessageEvent, Error or AlertData launches a ValueSyncCoroutine in the scope given by
 * ObserveEventsWithLifecycle, and NavigationIcon receives that same state.
 */
package login

import kotlinx.coroutines.flow.Flow
import alert.AlertData
import app.events2.ObserveEventsWithLifecycle
import app.ui.components.NavigationIcon
import app.events.MessageEvent
import kotlinx.coroutines.launch
import app.feature2.Error
import app.events3.SerializableUiState as UiEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHostState

@Composable
fun EventsHost(
    events: Flow<UiEvent>,
) {
    // remember keeps this SnackbarHostState across recompositions, so the launched coroutines and
    // NavigationIcon all share one state.
    val scope = remember { SnackbarHostState() }

    // The variant numbers 0, 1 and 2 must match the casts in ValueSyncCoroutine. Events of any
    // other type are dropped.
    ObserveEventsWithLifecycle(events) { coroutineScope, event ->
        when (event) {
            is MessageEvent -> coroutineScope.launch(block = ValueSyncCoroutine(scope, event, 0))
            is Error -> coroutineScope.launch(block = ValueSyncCoroutine(scope, event, 1))
            is AlertData -> coroutineScope.launch(block = ValueSyncCoroutine(scope, event, 2))

            else -> {}
        }
    }

    NavigationIcon(
        hostState = scope
    )
}
