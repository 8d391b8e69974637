package eventflow

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The event composables of app.events2 (RememberEventState, rememberFlowInScope, ObserveEvents)
 * under the package some screens import them from; each hands on to the one of the same name there.
 */

@Composable
fun RememberEventState(events: Flow<*>, onEvent: (Any?) -> Unit) = app.events2.RememberEventState(events, onEvent)

@JvmName("rememberEventStateOf")
@Composable
fun Flow<*>.RememberEventState(onEvent: (Any?) -> Unit) = app.events2.RememberEventState(this, onEvent)

@Composable
fun <T> rememberFlowInScope(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)

@JvmName("rememberFlowInScopeOf")
@Composable
fun <T> Flow<T>.rememberFlowInScope(): SharedFlow<T> = app.events2.rememberFlowInScope(this)

@Composable
fun <T> ObserveEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)

@JvmName("observeEventsOf")
@Composable
fun <T> Flow<T>.ObserveEvents(onEvent: (T) -> Unit) = app.events2.ObserveEvents(this, onEvent)

/**
 * rememberFlowInScope under the name some screens call it by (they hand the flow it gives to the event
 * composables, as the others do rememberFlowInScope's).
 */
@Composable
fun <T> rememberEventFlow(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)
