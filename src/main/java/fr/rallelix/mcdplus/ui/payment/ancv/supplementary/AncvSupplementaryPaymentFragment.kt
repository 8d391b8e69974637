/*
 * Hosts the ANCV supplementary payment screen. Screen gets a PaymentMethodViewModel from Koin and
 * hands it to SupplementaryPaymentComposables, with callbacks that send each screen event to a
 * fragment navigation call.
 */
package fr.rallelix.mcdplus.ui.payment.ancv.supplementary

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.ui.helpers.onOrderCancellationError
import app.ui2.SupplementaryPaymentComposables
import app.payment.viewmodel.PaymentMethodViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fragment host for ANCV supplementary payment flow
 */
class AncvSupplementaryPaymentFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // ✅ Resolve ViewModel through DI
        val viewModel: PaymentMethodViewModel = koinViewModel()

        // The change callback passes the chosen payment instrument on unchanged. The CVV,
        // validation and error callbacks take no arguments.
        SupplementaryPaymentComposables.supplementaryPaymentScreen(
            viewModel = viewModel,
            onBackPressed = findNavController()::navigateUp,
            onNavigateToCvvRequest = { navigateToCVVRequest() },
            onNavigateToPaymentValidation = { navigateToPaymentValidation() },
            onNavigateToChange = { paymentInstrument ->
                navigateToPaymentInstrumentChoice(paymentInstrument)
            },
            onDisplayError = { onOrderCancellationError() }
        )
    }
}
