// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapFragment.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e22f835f,
// b829c219, 3dfaced0.
// Since CartRecapFragment.kt is built: its eat-type chooser (satViewModel) stays out with its class,
// app.renlato.DalleBexChooserViewModel (left out: its state and selection classes and its eat-type provider,
// app.eattypes.DalleBexProvider2, exist nowhere; it holds neither loadEatTypes, store nor a stateFlow); the base
// StatefulComposeFragment takes no shareViewModel and lists its view models as items; ActionSingleMessageDialog
// names its arguments headline and buttonText. (The phone and birth date request's branch and its imports stand
// again in CartRecapFragment.kt.)
package fr.rallelix.mcdplus.ui.cart
import common.isCurrentDestination
import app.renlato.DalleBexChooserViewModel
import common.stateFlow
import androidx.compose.runtime.collectAsState
import dallebex.navigateToSatOrderTutorial
import dallebex.showDeliveryAddressSelection
class CartRecapFragment : StatefulComposeFragment(shareViewModel = true) {
    override fun onEvent(event: SerializableUiState) {
        when (event) {
            is DalleBexChanged -> {
                if (dalleBex == DalleBex.DELIVERY) {
                    showDeliveryAddressSelection(null, null)
                } else if (dalleBex.isSat()) {
                    navigateToSatOrderTutorial(DefaultOrderMode)
                } else {
                }
            }
        }
    }
}
class CartRecapFragment : StatefulComposeFragment(shareViewModel = true) {
    override fun getViewModel(): ErrorHandlingViewModel = cartViewModel
}
class CartRecapFragment : StatefulComposeFragment(shareViewModel = true) {
    val satViewModel: DalleBexChooserViewModel by activityViewModel()
    override fun getViewModels(): List<ErrorHandlingViewModel> =
        listOf(cartViewModel, satViewModel, dialogViewModel, bannerViewModel)
    override fun onResume() {
        satViewModel.loadEatTypes()
    }
    @Composable
    override fun Screen() {
        CartRecapScreen(
            satViewModel = satViewModel,
            state = satViewModel.stateFlow().collectAsState(satViewModel.store.state).value,
        )
    }
    override fun onEvent(event: SerializableUiState) {
        when (event) {
            is SatErrorEvent -> {
                satViewModel.observeEatTypes()
                findNavController().navigate(
                    ActionSingleMessageDialog(
                        title = context!!.resources.getString(R.string.error_sat_not_availble),
                        button = context!!.resources.getString(R.string.understood)
                    )
                )
            }
        }
    }
}
