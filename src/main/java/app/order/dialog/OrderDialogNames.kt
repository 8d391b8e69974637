package app.order.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.navigation5.OrderHelpEvent
import app.navigation5.OrderHelpState
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

/**
 * The order help's dialogs (OrderHelpScreen's call; OrderDialogs.kt holds only `show…` parts, of another version):
 * a refused cancellation shows the first commit's error wording (showDeleteOrderDialog's error form: "error",
 * "error_cancel_order", close, retry). Inferred: closing hides it until the next refusal; retry cancels again.
 * [injectOrder] has no dialog of its own here (the content sends the order).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun OrderDialogs(events: Flow<OrderHelpEvent>, state: OrderHelpState, injectOrder: () -> Unit, cancelOrder: () -> Unit) {
    var open by remember(state.isCancellationInError) { mutableStateOf(state.isCancellationInError) }
    if (!open) return
    AlertDialog(
        onDismissRequest = { open = false },
        title = { Text(stringResource(R.string.error)) },
        text = { Text(stringResource(R.string.error_cancel_order)) },
        confirmButton = { TextButton(onClick = cancelOrder) { Text(stringResource(R.string.all_retry)) } },
        dismissButton = { TextButton(onClick = { open = false }) { Text(stringResource(R.string.close_ok)) } },
    )
}
