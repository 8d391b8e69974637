// Left out of the build (build/left-out.txt): the first commit's lines that PaymentValidationFragment.kt no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: lines of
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
class PaymentValidationFragment : StatefulComposeFragment(false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        enterTransition = SharedAxisTransition(animationDuration, true)
        exitTransition = SharedAxisTransition(animationDuration, true)
        reenterTransition = SharedAxisTransition(animationDuration, false)
        returnTransition = SharedAxisTransition(animationDuration, false)
    }
    override fun Screen() {
        SectionTitle(stringRes(R.string.payment_validation_title))
    }
}
