/*
 * Builds the legal screen. State is collected with lifecycle awareness, and view-model events are
 * wrapped once by rememberEventFlow and shared between a link listener and the snackbar host. Each
 * Scaffold slot reads the latest state value.
 */
package app.legals

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events.ObserveEvents
import app.events.rememberEventFlow
import app.legals.model.LegalsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun LegalsScreen(viewModel: LegalsViewModel = koinViewModel(), onBack: () -> Unit) {
    val state = viewModel.state.collectAsStateWithLifecycle()
    val events = rememberEventFlow(viewModel.events)
    val scope = rememberCoroutineScope()
    LegalsContent(events, scope)
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { LegalsTopBar(state.value, onBack) },
        snackbarHost = { LegalsSnackbarHost(events) },
        content = { padding -> LegalsBody(state.value, viewModel, padding) }
    )
}

@Composable
fun LegalsContent(events: Flow<*>, scope: CoroutineScope) {
    // Only HyperLinkClicked is acted on here; any other event is ignored by this listener.
    ObserveEvents(events) { event ->
        if (event is HyperLinkClicked) {
            // The scope from rememberCoroutineScope is cancelled when the screen leaves
            // composition, which also stops a link opening still in progress.
            scope.launch { openHyperLink(event.uri) }
        }
    }
}
