package tracking

import app.ui2.TagNames

/**
 * A tracker of the cart's CRM events (app.ui2.TagNames: the cart's update, an empty cart, an order purchased ...),
 * which the tracking front hands on from trackCartUpdate/logEvent. The first commit's CRM cart handler
 * (app.analytics4.CartActionHandler) implements it and declares no cart member, so the member does nothing unless a
 * tracker overrides it (inferred).
 */
interface CartListener {
    fun onCartEvent(event: TagNames) {}
}
