package fr.rallelix.mcdplus.ui.payment.dornevex.registration.account

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.register.ComposeScreenFragment
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import app.payment.nav2.DorneVexAccountLoginFragmentArgs
import app.payment.nav2.DorneVexViewModel
import mealvoucheraccountui.DorneVexAccountScreen
import org.koin.compose.viewmodel.koinViewModel

/**
 * Every outcome of the login screen (success, insufficient balance, authentication failure, back
 * from the vouchers screen) leaves the whole registration flow instead of returning to the voucher
 * list.
 */
public class DorneVexAccountLoginFragment : ComposeScreenFragment() {

    private val args: DorneVexAccountLoginFragmentArgs by navArgs()

    @Composable
    public override fun Screen() {
        val viewModel: DorneVexViewModel = koinViewModel()
        DorneVexAccountScreen(
            dorneVexViewModel = viewModel,
            paymentType = args.edenredAccount.toPaymentType(),
            onBack = findNavController()::navigateUp,
            onSuccess = ::onSuccess,
            onInsufficientBalance = ::onInsufficientBalance,
            onAuthenticationFailure = ::onAuthenticationFailure,
            onNavigateBackFromMealVouchersScreen = ::navigateBackOnResult
        )
    }

    /**
     * The step direction is ignored here, so both directions leave the flow.
     */
    private fun onSuccess(stepDirection: OrderStepDirection) {
        navigateBack()
    }

    private fun onInsufficientBalance() {
        navigateBack()
    }

    private fun onAuthenticationFailure() = navigateBack()

    /**
     * Popping inclusively also removes the voucher list, so the user lands on whatever opened it.
     * If that list is not in the back stack, popBackStack returns false and navigateUp leaves only
     * this screen.
     */
    fun navigateBack() {
        val navController = findNavController()
        // We navigate back until 'registrableMealVouchersFragment'.
        if (!navController.popBackStack(R.id.registrableMealVouchersFragment, inclusive = true)) {
            // If for some reason the destination is not found in back stack, fallback to regular navigate up.
            navController.navigateUp()
        }
    }

    private fun navigateBackOnResult() {
        val navController = findNavController()
        // We navigate back until 'registrableMealVouchersFragment'.
        if (!navController.popBackStack(R.id.registrableMealVouchersFragment, inclusive = true)) {
            // If for some reason the destination is not found in back stack, fallback to regular navigate up.
            navController.navigateUp()
        }
    }
}
