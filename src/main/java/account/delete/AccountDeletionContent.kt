package account.delete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalMcDoTypography
import app.ui.components.PrimaryButton
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow

// The account deletion screen's parts that AccountDeletionScreen calls and that exist nowhere, written from its
// calls: its top bar (a back arrow) and its content. The content is inferred from the state (isLoading,
// isConfirmButtonEnabled) and the view model's one action: what the deletion does, and the button that confirms it.

/** The deletion screen's top bar: a back arrow, no title (app.ui.components.ScreenTopBar). */
@Composable
fun ScreenTopBar(back: () -> Unit) {
    app.ui.components.ScreenTopBar(title = "", onBack = back)
}

/**
 * What deleting the account means, and the button that deletes it (validateDeletion). The button can't be tapped
 * while the deletion runs or while the state disables it. The screen's events are handled by ConfirmationDialog.
 */
@Composable
fun AccountDeletionContent(
    state: State<*>,
    viewModel: AccountDeletionViewModel,
    @Suppress("UNUSED_PARAMETER") events: Flow<*>,
    contentPadding: PaddingValues,
) {
    val current = state.value as AccountDeletionState
    Column(
        modifier = Modifier.padding(contentPadding).padding(16.dp).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.account_deletion_title), style = LocalMcDoTypography.current.h2)
        Text(text = stringResource(R.string.account_deletion_explanation), style = LocalMcDoTypography.current.body)
        PrimaryButton(
            text = stringResource(R.string.account_deletion_confirm),
            enabled = current.isConfirmButtonEnabled && !current.isLoading,
            modifier = Modifier.fillMaxWidth(),
            onClick = { viewModel.validateDeletion() },
        )
    }
}
