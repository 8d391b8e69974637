/*
 * Renders the account-deletion screen from a view model. It collects the state in a
 * lifecycle-aware way, remembers the event flow in composition scope, and calls onStart once. A
 * Scaffold shows the top bar and the content. Events from the flow trigger the deletionConfirmed
 * callback.
 */
package account.delete

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.Scaffold
import app.events2.ObserveEvents as EventHandler
import app.events2.rememberFlowInScope
import kotlinx.coroutines.flow.Flow
import app.ui.modifier.ModifierCompanion
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

@Composable
fun AccountDeletionScreen(viewModel: AccountDeletionViewModel, deletionConfirmed: () -> Unit, back: () -> Unit) {
    viewModel.state.collectAsStateWithLifecycle().also { state ->
        rememberFlowInScope(viewModel.events).also { events ->
            LaunchedEffect(Unit) { viewModel.onStart() }
            Scaffold(
                modifier = ModifierCompanion.systemBarsPadding().then(Modifier.fillMaxSize()),
                topBar = { ScreenTopBar(back) },
                content = { contentPadding ->
                    AccountDeletionContent(state, viewModel, events, contentPadding)
                }
            )
            events.ConfirmationDialog(deletionConfirmed)
        }
    }
}

@Composable
fun Flow<*>.ConfirmationDialog(deletionConfirmed: () -> Unit) {
    // The event value is ignored, so each event delivered by the handler calls deletionConfirmed
    // the same way.
    EventHandler(this) { deletionConfirmed() }
}
