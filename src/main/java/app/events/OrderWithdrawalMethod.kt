/*
 * Data class holding only a shipping mode; two instances are equal when the strings match.
 */
package app.events

data class OrderWithdrawalMethod(
    val shippingMode: String
) : CartEvent()
