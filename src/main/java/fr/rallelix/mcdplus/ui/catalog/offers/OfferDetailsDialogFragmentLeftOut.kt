// Left out of the build (build/left-out.txt): the first commit's lines that OfferDetailsDialogFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OfferDetailsDialogFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.offers
import args.RestaurantStatus
import base.BaseDialogFragment
import events.OfferDetailsScreen
import viewbinding.FragmentViewBindingDelegate
class OfferDetailsDialogFragment : BaseDialogFragment() {
}
