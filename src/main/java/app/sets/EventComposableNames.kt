package app.sets

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/*
 * The event composable of app.events2 (ObserveEvents) under the package some screens call it
 * from; it hands on to the one of the same name there.
 */

@Composable
fun <T> ObserveEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)
