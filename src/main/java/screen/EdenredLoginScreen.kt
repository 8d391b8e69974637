package screen

import androidx.compose.runtime.Composable
import app.payment.nav2.DorneVexViewModel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import mealvoucheraccountui.DorneVexAccountScreen

/** Adapter: EdenredLoginFragment's login screen, the account login (mealvoucheraccountui.DorneVexAccountScreen) for Edenred. */
@Composable
fun EdenredLoginScreen(
    viewModel: DorneVexViewModel,
    onNavigateUp: () -> Unit,
    onSuccess: (OrderStepDirection) -> Unit,
    onInsufficientBalance: () -> Unit,
    onAuthenticationFailure: () -> Unit,
    navigateBackOnResult: () -> Unit,
) = DorneVexAccountScreen(
    viewModel, PaymentType.DorneVex.Edenred, onNavigateUp, onSuccess, onInsufficientBalance, onAuthenticationFailure, navigateBackOnResult,
)
