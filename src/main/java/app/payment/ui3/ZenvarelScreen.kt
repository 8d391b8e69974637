package app.payment.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di4.Success
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import app.ui.components.showTextButton
import app.wallet.card.WalletCardDeletionInfo
import app.wallet.card.WalletTokenViewModel
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice

/**
 * The saved meal-voucher card's deletion screen under the name WalletZenvarelCardDeletionFragment calls (job 67):
 * nowhere in the project under any name (missing-names.tsv); the first commit keeps only its content's call
 * (app.functions.ScreenLambda kind 12: ZenvarelComposablesKt.cardDeletion(info, modifier, onDelete), nowhere too).
 * Written over what the view model exposes: its state (the card's info, once the lookup found it), `loading` (the
 * deletion running), load() (the deletion) and its events (Finish: back), through LoadingDeletion. Inferred: the
 * content (provider, last four digits, balance, delete button), the confirmation dialog, the error line when the
 * deletion fails.
 */
@Composable
fun ZenvarelScreen(viewModel: WalletTokenViewModel, onBackPress: () -> Unit) {
    val state by viewModel.tokenState.collectAsStateWithLifecycle()
    val deleting by viewModel.loading.collectAsStateWithLifecycle()
    val info = (state as? Success<*>)?.value as? WalletCardDeletionInfo
    LoadingDeletion(viewModel, stringResource(R.string.cards_delete_card_notice), onBackPress) { requestDeletion, failed ->
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackTopBar(title = info?.type?.dorneVexLabel().orEmpty(), onBack = onBackPress, actions = {}) },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                if (info != null) {
                    Text("•••• ${info.lastFourPanDigits}")
                    Text(stringResource(R.string.meal_voucher_available_balance, info.balance.formatPrice()))
                }
                Spacer(Modifier.height(24.dp))
                showTextButton(
                    text = stringResource(R.string.cards_delete_card),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = info != null && !deleting,
                    onClick = requestDeletion,
                )
                if (failed) Text(stringResource(R.string.error_generic_retry))
            }
        }
    }
}
