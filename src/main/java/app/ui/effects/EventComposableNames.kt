package app.ui.effects

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The event composables of app.events2 under the package and the names some screens call them by; each hands on
 * to the one it stands for.
 */

/**
 * rememberFlowInScope under the name some screens call it by (they hand the flow it gives to the event
 * composables, as the others do rememberFlowInScope's).
 */
@Composable
fun <T> rememberEventFlow(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)

/** ObserveEvents under the name some screens call it by. */
@Composable
fun <T> CollectEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)
