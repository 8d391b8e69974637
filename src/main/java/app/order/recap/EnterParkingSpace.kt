/*
 * Wraps one order reference in a data class extending PersonalizeBase.
 */
package app.order.recap

import app.common.mvi.PersonalizeBase

data class EnterParkingSpace(
    val orderRef: String
) : PersonalizeBase()
