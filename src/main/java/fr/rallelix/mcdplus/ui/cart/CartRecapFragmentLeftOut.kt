// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapFragment.kt no longer holds (5
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e22f835f,
// b829c219, 3dfaced0.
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
