package app.events2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The event composables as Kotlin screens name them, `EventComposables.X(...)`: in the JVM, EventComposables is
 * the file facade of EventComposableSources.kt (the name Java callers use), which Kotlin can't name as an object.
 * Each member hands on to the source form there. Written from the screens' calls (the delivery eligibility, trusted
 * devices, booking, loyalty catalog, e-mail and offer choice screens); the calls that pass a Composer by hand are
 * the compiled form's and are not served here.
 */
typealias EventComposables = EventComposableCalls

object EventComposableCalls {

    /** Each value of [flow] to [handler] while shown (the `flow =`, `handler =` form). */
    @Composable
    fun <T> ObserveEvents(flow: Flow<T>, handler: (T) -> Unit) = app.events2.ObserveEvents(flow, handler)

    /** Each value of [events] to [onEvent] while the screen is at least started; the screens' handlers take the event alone. */
    @Composable
    fun ObserveEventsWithLifecycle(flow: Flow<*>, onEvent: (Any?) -> Unit) =
        app.events2.ObserveEventsWithLifecycle(flow) { _, event -> onEvent(event) }

    /** The same as ObserveEvents under the name the loyalty catalog calls (a handler, not a map). */
    @Composable
    fun <T> HandleEvents(events: Flow<T>, onEvent: (T) -> Unit) = app.events2.ObserveEvents(events, onEvent)

    /** ObserveEvents that also shows the generic error (the offer choice screen's form). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun <T> RememberEventState(events: Flow<T>, onEvent: (T) -> Unit) =
        app.events2.RememberEventState(events) { onEvent(it as T) }

    /** The flow kept hot across recompositions (the loyalty catalog's one-argument form). */
    @Composable
    fun <T> RememberEventState(events: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(events)

    @Composable
    fun <T> rememberFlowInScope(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)

    /** rememberFlowInScope under the capitalised name the offer choice screen calls. */
    @Composable
    fun <T> RememberFlowInScope(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)
}
