package app.ui2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/*
 * The event composable of app.events2 (RememberEventState) under the package some screens call it
 * from; it hands on to the one of the same name there.
 */

@Composable
fun RememberEventState(events: Flow<*>, onEvent: (Any?) -> Unit) = app.events2.RememberEventState(events, onEvent)
