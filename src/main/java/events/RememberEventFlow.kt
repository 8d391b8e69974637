package events

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Thin adapter: the name under which UserInfoScreen remembers its view model's event flow for the composition,
 * handed on to app.events2.rememberFlowInScope (the same work).
 */
@Composable
fun <T> rememberEventFlow(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)
