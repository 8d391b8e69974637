package app.flow

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The event composable of app.events2 (rememberFlowInScope) under the package some screens call it
 * from; it hands on to the one of the same name there.
 */

@Composable
fun <T> rememberFlowInScope(flow: Flow<T>): SharedFlow<T> = app.events2.rememberFlowInScope(flow)
