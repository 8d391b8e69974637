package app.ui.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Collects [events] while this call is in the composition and hands each one to [onEvent]. A new flow restarts the
 * collection; a new [onEvent] does not (the latest one receives the next event).
 */
@Composable
fun <E> ObserveEvents(events: Flow<E>, onEvent: (E) -> Unit) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    LaunchedEffect(events) {
        events.collect { currentOnEvent(it) }
    }
}
