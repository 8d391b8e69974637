package screens

import ancv.CouponViewModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.coupons.events.CloseCouponEvent
import app.ui.components.BackTopBar
import app.ui.components.showTextButton
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.receiveAsFlow
import notices.MissingOrderIdNotice

/**
 * The saved ANCV account's deletion screen under the name AncvAccountDeletionFragment calls (job 67). The first
 * commit's screen (app.ui2.AccountDeletionScreens.AncvAccountDeletionScreen, compiled Compose output) stays out: its
 * parts (DeletionContentLambda, ConfirmDeletionReference, DialogHelpers.ConfirmationDialog, EventEffects ...) exist
 * nowhere. Written from it: a top bar with the ANCV name and back, the content over the view model's state, a
 * confirmation dialog whose confirm deletes, the events handled (back). Inferred: the content (the saved identifier
 * and a delete button that asks for the confirmation), the dialog's texts, the dialog opened on CloseCouponEvent.
 */
@Composable
fun showAccountDeletionScreen(viewModel: CouponViewModel, navigateBack: () -> Unit) {
    val info by viewModel.state.collectAsStateWithLifecycle()
    var confirming by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect { event ->
            when (event) {
                CloseCouponEvent -> confirming = true
                MissingOrderIdNotice -> navigateBack()
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.payment_method_ancv_complete_name), onBack = navigateBack, actions = {}) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(info?.ancvIdentifier.orEmpty())
            Spacer(Modifier.height(24.dp))
            showTextButton(
                text = stringResource(R.string.ancv_delete_account),
                modifier = Modifier.fillMaxWidth(),
                enabled = info != null,
                onClick = viewModel::askDeletion,
            )
        }
    }
    if (confirming) {
        AlertDialog(
            onDismissRequest = { confirming = false },
            text = { Text(stringResource(R.string.ancv_delete_account_notice)) },
            confirmButton = {
                TextButton(onClick = {
                    confirming = false
                    viewModel.confirmDeletion()
                }) { Text(stringResource(R.string.ancv_delete_account_confirm)) }
            },
        )
    }
}
