// Left out of the build (build/left-out.txt): the first commit's lines that OfferDetailsDialogFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OfferDetailsDialogFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707, 3ffbf918.
package fr.rallelix.mcdplus.ui.catalog.offers.detail
import uicommon.observeEvents
class OfferDetailsDialogFragment : ComposeDialogFragmentBase() {
    private val eventsViewModel: OfferDetailsViewModel by viewModel()
}
