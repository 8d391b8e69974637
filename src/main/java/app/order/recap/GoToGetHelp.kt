/*
 * Wraps one order reference in a data class extending PersonalizeBase, shaped like
 * EnterParkingSpace.
 */
package app.order.recap

import app.common.mvi.PersonalizeBase

data class GoToGetHelp(
    val orderRef: String
) : PersonalizeBase()
