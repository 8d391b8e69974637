/*
 * Event that carries the next order-step direction to navigate to.
 */
package app.guest.provider

import app.common.mvi.PersonalizeBase
import app.placeholder.ReservedBase

data class NavigateToNextOrderStep(val orderStepDirection: ReservedBase) : PersonalizeBase()
