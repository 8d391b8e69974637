/*
 * Bundles the four click callbacks an order card wires to its buttons, each receiving the tapped
 * OrderCard.
 */
package app.zenvavan

import fr.rallelix.mcdplus.domain.order.model.OrderCard

data class ZenvaVanActions(
    val onOrderDetailClick: (OrderCard) -> Unit,
    val onQRCodeClick: (OrderCard) -> Unit,
    val onGeofencingInjectClick: (OrderCard) -> Unit,
    val onClickAndReadyParkingArrivalConfirmation: (OrderCard) -> Unit
)
