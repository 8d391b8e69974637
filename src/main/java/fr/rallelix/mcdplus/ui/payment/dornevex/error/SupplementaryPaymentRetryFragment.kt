/*
 * Shows a payment error screen for the error type carried in this fragment's navigation arguments,
 * using a payment method view model from Koin. Retry pops this destination back to the previous
 * screen. A request to go to the store is handed to onOrderCancellationError, called with this
 * fragment as its receiver.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.error

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import app.register.ComposeScreenFragment
import ordercancellation.onOrderCancellationError
import org.koin.compose.viewmodel.koinViewModel
import app.ui3.PaymentErrorScreen
import app.payment.viewmodel.PaymentMethodViewModel
import app.loyalty.nav.SupplementaryPaymentRetryFragmentArgs

class SupplementaryPaymentRetryFragment : ComposeScreenFragment() {

    /**
     * Resolved lazily from the arguments bundle on first access, which happens inside Screen.
     */
    private val args by navArgs<SupplementaryPaymentRetryFragmentArgs>()

    @Composable
    override fun Screen() {
        val vm = koinViewModel<PaymentMethodViewModel>()
        val errorType = args.paymentErrorType
        val navController = this.findNavController()

        PaymentErrorScreen(
            errorType = errorType,
            viewModel = vm,
            onRetry = navController::navigateUp,
            onNavigateToCVVRequest = ::navigateToCVVRequest,
            onNavigateToPaymentValidation = ::navigateToPaymentValidation,
            onNavigateToPaymentInstrumentChoice = ::navigateToPaymentInstrumentChoice,
            onNavigateToStore = this::onOrderCancellationError,
        )
    }

    private fun navigateToCVVRequest() = Unit

    private fun navigateToPaymentValidation() = Unit

    private fun navigateToPaymentInstrumentChoice(paymentInstrument: PaymentInstrument) = Unit

}
