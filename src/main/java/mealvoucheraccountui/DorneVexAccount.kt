package mealvoucheraccountui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dornevex.account.DorneVexAccountViewModel
import app.functions.showDorneVexAccount
import app.payment.ui3.LoadingDeletion
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

/**
 * The linked meal-voucher account's screen under the name DorneVexAccountDeletionFragment calls (nowhere in the
 * project under any name): the first commit's content, app.functions.showDorneVexAccount (the account, its login and
 * balance, the deletion button), once the view model found the account; its deletion through LoadingDeletion (the
 * view model's load() unlinks it, Finish goes back). Inferred: the top bar, the confirmation's text, the error line.
 */
@Composable
fun DorneVexAccount(viewModel: DorneVexAccountViewModel, account: PaymentType.DorneVex.Account, onBackPress: () -> Unit) {
    val info by viewModel.state.collectAsStateWithLifecycle()
    val name = account.dorneVexLabel()
    LoadingDeletion(viewModel, stringResource(R.string.meal_voucher_account_delete_notice, name), onBackPress) { requestDeletion, failed ->
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackTopBar(title = name, onBack = onBackPress, actions = {}) },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                info?.let { showDorneVexAccount(it, account, onRequestDeletion = requestDeletion) }
                if (failed) Text(stringResource(R.string.error_generic_retry))
            }
        }
    }
}
