package app.lottie

import app.delivery2.DeliverySelectionViewModel
import app.deliveryaddress.SavedAddress
import kotlinx.coroutines.CoroutineScope

/**
 * The body DeliverySelectionViewModel launches when a saved address is chosen. Written from that
 * one creator: a saved address already carries its locality and details, so unlike
 * the other suggestions it skips the details screen and confirms the address at once, with no
 * restaurant known yet (inferred from the creator's comment and confirmAddress's own handling of a
 * null restaurant).
 */
class SavedAddressSelected(
    private val viewModel: DeliverySelectionViewModel,
    private val address: SavedAddress,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmAddress(address.locality, null)
    }
}
