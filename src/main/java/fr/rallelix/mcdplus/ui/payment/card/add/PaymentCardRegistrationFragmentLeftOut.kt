// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCardRegistrationFragment.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCardRegistrationFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: c40a1e40.
package fr.rallelix.mcdplus.ui.payment.card.add
import app.sets.CollectionUtils
class PaymentCardRegistrationFragment :
    StatefulComposeFragment<UiState, PaymentCardRegistrationViewModel>(false) {
    override fun viewModels() = CollectionUtils.listOf(viewModel)
}
