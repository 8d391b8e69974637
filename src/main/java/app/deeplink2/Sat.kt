/*
 * Deeplink naming a restaurant by id, with an optional table number.
 */
package app.deeplink2

import app.ui3.Deeplink

data class Sat(val restaurantId: String, val tableNumber: Int?) : Deeplink()
