// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapFragment.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e22f835f,
// b829c219, 3dfaced0.
// Since CartRecapFragment.kt is built: the eat-type chooser's loadEatTypes (app.renlato.DalleBexChooserViewModel,
// built since, holds none; its one-shot load is in its init); the base
// StatefulComposeFragment takes no shareViewModel and lists its view models as items; ActionSingleMessageDialog
// names its arguments headline and buttonText. (The phone and birth date request's branch and its imports stand
// again in CartRecapFragment.kt; so do the chooser's satViewModel, its place in the list of view models and its
// two arguments to the screen, since the chooser is built.)
package fr.rallelix.mcdplus.ui.cart
import common.isCurrentDestination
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
    override fun getViewModels(): List<ErrorHandlingViewModel> =
    override fun onResume() {
        satViewModel.loadEatTypes()
    }
    @Composable
    override fun Screen() {
        CartRecapScreen(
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
