/*
 * Event wrapping the next-step direction that the selection view model sends for guests.
 */
package app.navigation3

import app.loyalty.game.AbstractEventHandler
import app.placeholder.ReservedBase

data class NavigateToNextStep(val orderStepDirection: ReservedBase) : AbstractEventHandler()
