// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryAddressesFragment.kt
// no longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and
// lines of DeliveryAddressesFragment.kt dropped or edited so that it compiles: they name classes, kinds or library
// copies that the build does not hold under those names. The commits that changed the file give the proof for each:
// e4bf7dd8, f19f378c, 15e00707, 3ffbf918, e6d4840a, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.deliveryaddresses
import lists.itemsOf
import transitions.setupSharedElementTransition
import app.selection.observeEvents
import app.selection.observeState
import app.selection.transparentStatusBar
class DeliveryAddressesFragment : ComposeFragment(R.layout.fragment_delivery_addresses) {
    private val binding: FragmentDeliveryAddressesBinding by FragmentViewBindingDelegate(
    )
    private val viewModel: SavedStateViewModel by viewModel()
    override val items: List<Any>
        get() = itemsOf(viewModel)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appBarLayout.transparentStatusBar(29, false)
        binding.addressList.transparentStatusBar(23, true)
    }
}
