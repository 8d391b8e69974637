// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCardRegistrationFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCardRegistrationFragment.kt edited so that it compiles (the built StatefulComposeFragment is untyped, and
// lists its view model itself: no viewModels() to override) or mended (below). The commits that changed the file
// give the proof for each: c40a1e40 and job 66's card registration.
package fr.rallelix.mcdplus.ui.payment.card.add
import app.sets.CollectionUtils
class PaymentCardRegistrationFragment :
    StatefulComposeFragment<UiState, PaymentCardRegistrationViewModel>(false) {
    override fun viewModels() = CollectionUtils.listOf(viewModel)
    // Mended by job 66's card registration: the pop went to the current entry, the registration
    // itself, which without a payment in progress pops nothing (saving a card left the form shown); the previous
    // entry, the screen that opened it, is meant (and with a payment in progress, popped too: back to the recap,
    // which reads the card the view model chose).
    override fun handleEvent(event: UiEvent) {
                    .currentBackStackEntry
                // The inclusive flag comes from the navigation args: when a payment is in
                // progress, the current destination itself is popped as well. With no current
                // destination, a plain pop is used instead.
    }
}
