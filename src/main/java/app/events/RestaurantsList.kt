package app.events

/**
 * The generated equality and hashing use shippingMode alone.
 */
data class RestaurantsList(val shippingMode: String) : ShippingModeEvent()
