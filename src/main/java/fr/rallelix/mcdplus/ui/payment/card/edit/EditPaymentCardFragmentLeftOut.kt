// Left out of the build (build/left-out.txt): the first commit's lines that EditPaymentCardFragment.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of EditPaymentCardFragment.kt
// edited so that it compiles: the navigation arguments were named viewModel, which the built
// StatefulComposeFragment's abstract view model takes (they are args, read for the card); getPresenterState and
// getItems override nothing in the built base (its items is a property that lists the view model). The commits
// that changed the file give the proof for each: 3dfaced0 and job 66's card edition.
package fr.rallelix.mcdplus.ui.payment.card.edit
import viewmodel.BaseViewModel
class EditPaymentCardFragment : StatefulComposeFragment(false) {
    private val viewModel by navArgs<EditPaymentCardFragmentArgs>()
    override fun getPresenterState(): BaseViewModel {
        return presenter
    }
    override fun getItems(): List<Any> {
        return listOf(presenter)
    }
    private val presenter: EditPaymentCardViewModel by viewModel { parametersOf(viewModel.paymentCardId) }
}
