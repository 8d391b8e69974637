package effects

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The event composables of app.events2 (rememberFlowInScope, RememberEventState)
 * under the package some screens import them from; each hands on to the one of the same name there.
 */

@Composable
fun <T> rememberFlowInScope(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)

@JvmName("rememberFlowInScopeOf")
@Composable
fun <T> Flow<T>.rememberFlowInScope(): SharedFlow<T> = app.events2.rememberFlowInScope(this)

@Composable
fun RememberEventState(events: Flow<*>, onEvent: (Any?) -> Unit) = app.events2.RememberEventState(events, onEvent)

@JvmName("rememberEventStateOf")
@Composable
fun Flow<*>.RememberEventState(onEvent: (Any?) -> Unit) = app.events2.RememberEventState(this, onEvent)
