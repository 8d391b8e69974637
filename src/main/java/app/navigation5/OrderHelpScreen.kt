/*
 * Builds the order help screen from PaymentViewModel. The screen collects `uiState` with lifecycle
 * awareness and wraps `events` once with `rememberEventFlow`. That single flow is shared by the
 * navigation router, the snackbar host and OrderDialogs.
 */
package app.navigation5

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.order.dialog.OrderDialogs
import app.events2.RememberEventState
import app.events2.rememberEventFlow
import app.ui.modifier.screenInsetsPadding
import fr.rallelix.mcdplus.domain.order.model.QrCodeOrderInfo
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlinx.coroutines.flow.Flow
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OrderHelpDialog(
    events: Flow<OrderHelpEvent>,
    onEvent: (QrCodeOrderInfo) -> Unit,
    onCancel: () -> Unit,
    onNavigate: (TutorialType) -> Unit
) {
    // Routes one-shot navigation events from the view model to the screen callbacks
    RememberEventState(events) { event ->
        when (event) {
            is ShowQrCodeEvent -> onEvent(event.info)
            is NavigateToTutorial -> onNavigate(event.type)
            // Closing the help calls `onCancel`, which OrderHelpScreen wires to `navigateBack`.
            // All other events are ignored by this router.
            CloseOrderHelp -> onCancel()
            else -> Unit
        }
    }
}

@Composable
fun OrderHelpScreen(
    viewModel: PaymentViewModel = koinViewModel(),
    navigateToTutorial: (TutorialType) -> Unit,
    navigateToQrCode: (QrCodeOrderInfo) -> Unit,
    navigateBack: () -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The flow is remembered once so that all three consumers below use the same instance.
    val events = rememberEventFlow(viewModel.events)
    Scaffold(
        modifier = Modifier.screenInsetsPadding().fillMaxSize(1f),
        topBar = { OrderHelpTopBar(navigateBack) },
        snackbarHost = { OrderHelpSnackbarHost(events) },
        content = { paddingValues ->
            OrderHelpDialog(events, navigateToQrCode, navigateBack, navigateToTutorial)
            OrderHelpContent(paddingValues, state, viewModel)
        }
    )
    // OrderDialogs is placed outside the Scaffold. It receives the same events and state, plus the
    // view model's injection and cancellation handlers.
    OrderDialogs(events, state, viewModel::injectOrder, viewModel::cancelOrder)
}
