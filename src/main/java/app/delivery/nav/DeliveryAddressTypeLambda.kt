/*
 * Logs delivery-address analytics for the details screen: mode 0 records the current label with
 * the address type's label, and any other mode logs a clear event.
 */
package app.delivery.nav

import app.events.ClearEvent
import app.events.DeliveryAddressDetails
import app.ui2.AddressTypeLabels
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsViewModel

suspend fun DeliveryLocationDetailsViewModel.deliveryAddressType(mode: Int) {
    if (mode == 0) {
        // Logs nothing without a details state; a missing address falls back to the DEFAULT type
        // before its label is looked up.
        val st = stateStore.state as? DeliveryLocationDetailsState ?: return
        addressRepository.logDetails(
            DeliveryAddressDetails(
                analytics.currentLabel().orEmpty(),
                AddressTypeLabels.labelFor(st.deliveryAddress?.type ?: DeliveryAddressType.DEFAULT),
            )
        )
    } else {
        addressRepository.logEvent(ClearEvent.instance)
    }
}
