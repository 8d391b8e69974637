package app.order.recap

import app.common.mvi.PersonalizeBase
import fr.rallelix.mcdplus.domain.order.model.Order

/** The recap's "show the QR code": built with the order shown (OrderRecapSuspendAction), read as [order]. */
data class ShowQRCode(val orderToDisplay: Order) : PersonalizeBase() {
    val order: Order get() = orderToDisplay
}
