package homeevents

import app.base.BaseUiEvent

/**
 * An order's tracking was asked for; the home's event handler (CustomerService) opens the tracking of the order
 * [orderRef] (a String like the orders' ref: inferred).
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data class OrderTrackingClicked(val orderRef: String) : BaseUiEvent()
