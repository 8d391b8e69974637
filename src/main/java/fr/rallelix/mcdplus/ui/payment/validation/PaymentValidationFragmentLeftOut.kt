// Left out of the build (build/left-out.txt): the first commit's lines that PaymentValidationFragment.kt no longer
// holds (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentValidationFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 74f27d5d, df243324, 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.payment.validation
import alerts.AlertData
import extensions.findNavController
import extensions.isCurrentDestination
import extensions.stringRes
import dornevex.dorneVexNameRes
import transitions.SharedAxisTransition
import viewmodels.BaseViewModel
import paymenttype.labelResId
class PaymentValidationFragment : StatefulComposeFragment(false) {
    private val viewModel: CheckoutPaymentViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        enterTransition = SharedAxisTransition(animationDuration, true)
        exitTransition = SharedAxisTransition(animationDuration, true)
        reenterTransition = SharedAxisTransition(animationDuration, false)
        returnTransition = SharedAxisTransition(animationDuration, false)
    }
    override fun Screen() {
        SectionTitle(stringRes(R.string.payment_validation_title))
    }
    override fun screenViewModel(): BaseViewModel = viewModel
    // handleEvent's supplementary payment branch: its event is sent only by the view model's supplementary branch
    // (left out: the supplementary errors wait on payment.PaymentContext), and paymenttype.labelResId is
    // app.payment.ui.labelResId, whose file is left out (its payment method names).
    override fun handleEvent(event: UiState) {
        when (event) {
            is FatalSupplementaryPaymentError -> {
                val mainPaymentType = event.mainPaymentType
                if (isCurrentDestination()) {
                    // With inclusive set to false, this pops every screen above the recap screen
                    // and leaves the recap screen on the stack.
                    findNavController().popBackStack(R.id.paymentRecapFragment, false)
                }
                val stringResId =
                    labelResId(mainPaymentType)
                val typeString = getString(stringResId)
                // A null buttonText falls back to all_continue in showAlert.
                showAlert(
                    title = getString(
                        R.string.ancv_supplementary_payment_error_title,
                    ),
                    message = getString(R.string.supplementary_payment_error, typeString),
                    buttonText = null,
                )
            }

        }
    }
}
