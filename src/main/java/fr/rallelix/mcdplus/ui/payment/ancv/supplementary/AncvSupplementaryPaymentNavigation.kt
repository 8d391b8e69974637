package fr.rallelix.mcdplus.ui.payment.ancv.supplementary

import androidx.navigation.fragment.NavHostFragment
import app.loyalty.nav.NavigateToPaymentInstrumentChoice
import app.payment.selection.NavigateToCompletePaymentInformation
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order.OrderPaymentSelectionFragmentMode

/*
 * AncvSupplementaryPaymentFragment's navigation, which the fragment calls and no file holds, written from the compiled
 * forms of the same calls (app.compose.wrappers.DispatchingFunctionReference kinds 11 and 12, app.ui4.ViewEventHandler
 * kind 28 for the retry screen's change): each acts only while the screen is the current destination.
 */

/** The card's security code for the balance's slot (kind 11: AncvSupplementaryPaymentDirections, which exists nowhere). */
fun AncvSupplementaryPaymentFragment.navigateToCVVRequest() {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(NavigateToCompletePaymentInformation(true))
}

/** The balance's payment (kind 12: navigate_to_payment_validation, the validation paying the kept balance). */
fun AncvSupplementaryPaymentFragment.navigateToPaymentValidation() {
    if (isCurrentDestination()) NavHostFragment.findNavController(this).navigate(R.id.navigate_to_payment_validation)
}

/** The choice of the balance's payment method (the order's method choice, PAY_EDIT, for the supplementary slot). */
fun AncvSupplementaryPaymentFragment.navigateToPaymentInstrumentChoice(paymentInstrument: PaymentInstrument?) {
    if (isCurrentDestination()) {
        NavHostFragment.findNavController(this).navigate(
            NavigateToPaymentInstrumentChoice(paymentInstrument, OrderPaymentSelectionFragmentMode.PAY_EDIT),
        )
    }
}
