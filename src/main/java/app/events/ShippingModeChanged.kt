package app.events

import app.ui2.StringUtils2

/**
 * The order's shipping mode changed on the restaurants screen (RestaurantsViewModel.onDeliveryLocalitySelected
 * tracks it with the current shipping mode); a user action, as the tracker's track(action) takes.
 */
data class ShippingModeChanged(val shippingMode: String) : StringUtils2()
