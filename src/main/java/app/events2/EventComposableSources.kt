@file:JvmName("EventComposables")

package app.events2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import app.events3.SerializableUiState
import app.ui.components.DeliveryCguParams
import app.ui.components.showGenericError
import catalog.CatalogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/*
 * The event composables in source form, written from the Compose compiler's output form that
 * EventComposables.kt holds (it passes the Composer by hand, which Kotlin rejects, and stays left out).
 * Each keeps that body's remembered values and keys. The JVM facade carries the name under which the
 * restart lambdas (CaseDispatchLambda, MapDispatchLambda) call them.
 */

/** Runs the handler mapped to each effect that events sends; an effect with no entry does nothing. */
@Suppress("UNCHECKED_CAST")
@Composable
fun HandleEvents(events: Flow<*>, handlers: Map<CatalogItem, () -> Unit>?) {
    val dispatcher = remember(handlers) { EventDispatcher(handlers, 0) }
    ObserveEvents(events as Flow<CatalogItem>, dispatcher as (CatalogItem) -> Unit)
}

/**
 * Hands each value that events sends to onEvent while the composable is shown. The collector is
 * started once (keyed on Unit, as the compiled body keys it): a later events or onEvent does not
 * restart it.
 */
@Composable
fun <T> ObserveEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val collect: suspend CoroutineScope.() -> Unit = remember(events, onEvent) {
        // Inferred: the remembered block (app.booking.SuspendDispatchLambda kind 20, which exists nowhere)
        // collects events into onEvent, as its name and arguments say.
        { events.collect { onEvent(it) } }
    }
    LaunchedEffect(Unit, collect)
}

/** The receiver form of ObserveEvents that some screens call; its handler may suspend (TrustedDevicesErrorContent
 *  shows a snackbar in it), each value waiting for the one before. */
@JvmName("observeEventsOf")
@Composable
fun <T> Flow<T>.ObserveEvents(onEvent: suspend (T) -> Unit) {
    val events = this
    val collect: suspend CoroutineScope.() -> Unit = remember(events, onEvent) {
        { events.collect { onEvent(it) } }
    }
    LaunchedEffect(Unit, collect)
}

/**
 * Hands each value that events sends to onEvent, with the collecting scope, only while the lifecycle
 * owner is at least minActiveState (STARTED by default); below it the upstream is cancelled.
 */
@Composable
fun ObserveEventsWithLifecycle(
    events: Flow<*>,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    onEvent: (Any?, Any) -> Any,
) {
    val owner = LocalLifecycleOwner.current
    val collector: suspend CoroutineScope.() -> Unit = remember(minActiveState, events, owner, onEvent) {
        // The collector (LifecycleEventCollector with app.suspend.MultiCaseSuspendLambda kind 3) gives
        // each value to onEvent with the collecting scope first.
        {
            val scope = this
            events.flowWithLifecycle(owner.lifecycle, minActiveState).collect { onEvent(scope, it as Any) }
        }
    }
    LaunchedEffect(events, collector)
}

/**
 * ObserveEvents that also shows the generic error: each effect goes to onEvent, then an error effect
 * (MessageState, ErrorAlertState, RefreshSignal) fills or clears the error this composable shows.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RememberEventState(events: Flow<*>, onEvent: (Any?) -> Unit) {
    // Made once; no change to events or onEvent makes a new one.
    val state = remember { mutableStateOf(DeliveryCguParams()) } as MutableState<Any?>
    showGenericError(state.value as DeliveryCguParams)
    val callback = remember(onEvent) { EventCallback(onEvent, state, 0) }
    ObserveEvents(events, callback)
}

/** The receiver form of RememberEventState that some screens call. */
@JvmName("rememberEventStateOf")
@Composable
fun Flow<*>.RememberEventState(onEvent: (Any?) -> Unit) = RememberEventState(this, onEvent)

/** HandleEvents bound to the lifecycle: the handler mapped to each state runs while STARTED. */
@Composable
fun HandleEventsInLifecycle(events: Flow<*>, handlers: Map<SerializableUiState, () -> Unit>?) {
    val handler = remember(handlers) { MapEventHandler(0, handlers) }
    // MapEventHandler takes the state first and the scope second, where ObserveEventsWithLifecycle hands the scope
    // first (as the screens' own callbacks take it), so the two are swapped on the way.
    ObserveEventsWithLifecycle(events) { scope, state -> handler(state as SerializableUiState, scope as CoroutineScope) }
}

/**
 * The flow made hot in a scope of this composition, sending only while the lifecycle owner is
 * RESUMED. The scope and the shared flow are made on the first call; later calls give the same flow
 * back, whatever they pass.
 */
@Composable
fun <T> rememberFlowInScope(flow: Flow<T>): SharedFlow<T> {
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    return remember {
        // Inferred: the compiled body shares the flow in the scope through an obfuscated two-argument
        // call (dj0.i1_2.A); it is started at once, as a flow launched in that scope would be.
        flow.flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED).shareIn(scope, SharingStarted.Eagerly)
    }
}

/** The receiver form of rememberFlowInScope that some screens call. */
@JvmName("rememberFlowInScopeOf")
@Composable
fun <T> Flow<T>.rememberFlowInScope(): SharedFlow<T> = rememberFlowInScope(this)
