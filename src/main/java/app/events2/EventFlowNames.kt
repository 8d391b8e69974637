package app.events2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * One flow of a view model's one-shot events that several readers of a screen share (OrderHelpScreen hands it to
 * its snackbar host, its router and its dialogs): each event reaches every reader. Written from the caller.
 */
@Composable
fun <T> rememberEventFlow(events: Flow<T>): Flow<T> {
    val scope = rememberCoroutineScope()
    return remember(events, scope) { events.shareIn(scope, SharingStarted.Lazily) }
}
