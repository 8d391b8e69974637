/*
 * Holds a restaurant's name and id plus four nullable location strings that may be absent.
 */
package app.events

import app.ui2.StringUtils2

data class RegisterFavValidationClick(
    val restaurantName: String,
    val restaurantId: String,
    val country: String?,
    val region: String?,
    val city: String?,
    val cp: String?,
): StringUtils2()
