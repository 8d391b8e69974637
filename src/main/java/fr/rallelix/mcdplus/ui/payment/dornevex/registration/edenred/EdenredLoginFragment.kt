/*
 * Hosts the Edenred login Compose screen inside a fragment and maps the screen's callbacks onto
 * navigation. Success, insufficient balance and authentication failure all take the same return
 * path. That path pops back to the meal voucher list, or navigates up when that list isn't on the
 * back stack.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.registration.edenred

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import com.md.mcdonalds.gomcdo.R
import edenred.EdenredLoginFragmentArgs
import edenred.EdenredLoginViewModel
import androidx.navigation.fragment.findNavController
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import org.koin.compose.viewmodel.koinViewModel
import screen.EdenredLoginScreen

class EdenredLoginFragment : BaseComposeFragment() {

    private val args by navArgs<EdenredLoginFragmentArgs>()

    @Composable
    override fun Content() {
        val navController = findNavController()
        EdenredLoginScreen(
            viewModel = koinViewModel<EdenredLoginViewModel>(),
            onNavigateUp = navController::navigateUp,
            onSuccess = ::onSuccess,
            onInsufficientBalance = ::onInsufficientBalance,
            onAuthenticationFailure = ::onAuthenticationFailure,
            navigateBackOnResult = ::navigateBackOnResult
        )
    }

    private fun onSuccess(direction: OrderStepDirection) {
        navigateBackOnResult()
    }

    private fun onInsufficientBalance() {
        navigateBackOnResult()
    }

    private fun onAuthenticationFailure() {
        navigateBackOnResult()
    }

    /**
     * Passing true pops inclusively, so the registrable meal vouchers destination is removed too
     * and the screen beneath it becomes current.
     */
    fun navigateBackOnResult() {
        // Falls back to navigating up when the meal voucher list is not on the back stack.
        if (!findNavController().popBackStack(R.id.registrableMealVouchersFragment, true)) {
            findNavController().navigateUp()
        }
    }
}
