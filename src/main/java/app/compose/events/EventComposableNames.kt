package app.compose.events

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/*
 * The event composables of app.events2 under the package and the names some screens call them by; each hands on
 * to the one it stands for.
 */

/** ObserveEvents under the name some screens call it by. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)
