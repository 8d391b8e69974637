package screens

import androidx.compose.runtime.Composable
import app.dornevex.account.DorneVexAccountViewModel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import mealvoucheraccountui.DorneVexAccount

/** Adapter: EdenredAccountDeletionFragment's screen, the linked account's (mealvoucheraccountui.DorneVexAccount) for Edenred. */
@Composable
fun EdenredAccountDeletionScreen(viewModel: DorneVexAccountViewModel, navigateUp: () -> Unit) =
    DorneVexAccount(viewModel, PaymentType.DorneVex.Edenred, navigateUp)
