package app.delivery.address

import app.events3.SerializableUiState
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddress
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode

/**
 * Event requesting navigation to edit [address] in the given [addEditMode].
 */
internal data class UpdateDeliveryAddressEvent(
    val address: DeliveryAddress,
    val addEditMode: AddEditMode
) : SerializableUiState() {

    /**
     * Labelled NavigateToUpdateDeliveryAddress rather than with the class name.
     */
    override fun toString(): String =
        "NavigateToUpdateDeliveryAddress(address=$address, addEditMode=$addEditMode)"
}
