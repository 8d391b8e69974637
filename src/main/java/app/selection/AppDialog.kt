package app.selection

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * The app's plain dialog and divider under the names the account screens import (UserInfoScreen's AccountFaqSection,
 * UserInfoSectionTitle). Written from those callers: no class held them. [DialogState] is what the dialog shows;
 * its default shows nothing.
 */
data class DialogState(
    val isVisible: Boolean = false,
    val title: String? = null,
    val message: String? = null,
    val confirmLabel: String? = null,
    val onConfirm: () -> Unit = {},
    val dismissLabel: String? = null,
    val onDismiss: () -> Unit = {},
)

/** Shows [state]'s dialog while it is visible; its buttons run their actions (which close it). */
@Composable
fun AppDialog(state: DialogState) {
    if (!state.isVisible) return
    AlertDialog(
        onDismissRequest = state.onDismiss,
        title = state.title?.let { title -> { Text(title) } },
        text = state.message?.let { message -> { Text(message) } },
        confirmButton = {
            TextButton(onClick = state.onConfirm) { Text(state.confirmLabel.orEmpty()) }
        },
        dismissButton = state.dismissLabel?.let { label ->
            { TextButton(onClick = state.onDismiss) { Text(label) } }
        },
    )
}

/** A full-width thin line between a section's title and its rows. */
@Composable
fun AppDivider() {
    HorizontalDivider()
}
