package app.events

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import catalog.CatalogItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The event composables of app.events2 (ObserveEventsWithLifecycle, ObserveEvents, HandleEvents)
 * under the package some screens import them from; each hands on to the one of the same name there.
 */

@Composable
fun ObserveEventsWithLifecycle(
    events: Flow<*>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: (Any?, Any) -> Any,
) = app.events2.ObserveEventsWithLifecycle(events, minActiveState, onEvent)

@Composable
fun <T> ObserveEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)

@JvmName("observeEventsOf")
@Composable
fun <T> Flow<T>.ObserveEvents(onEvent: (T) -> Unit) = app.events2.ObserveEvents(this, onEvent)

@Composable
fun HandleEvents(events: Flow<*>, handlers: Map<CatalogItem, () -> Unit>?) = app.events2.HandleEvents(events, handlers)

/**
 * rememberFlowInScope under the name some screens call it by (they hand the flow it gives to the event
 * composables, as the others do rememberFlowInScope's).
 */
@Composable
fun <T> rememberEventFlow(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)
