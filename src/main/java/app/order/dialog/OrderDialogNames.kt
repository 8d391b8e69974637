package app.order.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation5.OrderHelpEvent
import app.navigation5.OrderHelpState
import app.navigation5.PaymentViewModel
import app.navigation5.dismissCancellationError
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import org.koin.compose.viewmodel.koinViewModel

/**
 * The order help's dialogs (OrderHelpScreen's call; OrderDialogs.kt holds only `show…` parts, of another version):
 * a refused cancellation (the state's isCancellationInError) shows the first commit's error wording
 * (showDeleteOrderDialog's error form: "error", "error_cancel_order", close, retry): retry cancels again, close is the
 * help's dismissCancellationError (on the screen's own view model, the one OrderHelpScreen reads). Inferred:
 * [injectOrder] has no dialog of its own here (the content sends the order); [events] are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderDialogs(events: Flow<OrderHelpEvent>, state: OrderHelpState, injectOrder: () -> Unit, cancelOrder: () -> Unit) {
    if (!state.isCancellationInError) return
    val viewModel = koinViewModel<PaymentViewModel>()
    val close = { viewModel.launch { dismissCancellationError() } }
    AlertDialog(
        onDismissRequest = close,
        title = { Text(stringResource(R.string.error)) },
        text = { Text(stringResource(R.string.error_cancel_order)) },
        confirmButton = { TextButton(onClick = cancelOrder) { Text(stringResource(R.string.all_retry)) } },
        dismissButton = { TextButton(onClick = close) { Text(stringResource(R.string.close_ok)) } },
    )
}
