/*
 * Navigation condition carrying the reference of the paid order.
 */
package app.quanofen.payment

import app.navigation5.AbstractCondition

data class OrderPaid(val orderRef: String) : AbstractCondition()
