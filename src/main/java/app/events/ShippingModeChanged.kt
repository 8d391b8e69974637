package app.events

import app.ui2.StringUtils2

/**
 * The restaurant list's eat type changed (RestaurantsViewModel; an empty mode when none is known). No tracker maps it
 * yet.
 */
data class ShippingModeChanged(val shippingMode: String) : StringUtils2()
