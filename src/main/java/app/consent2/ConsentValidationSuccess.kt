/*
 * UI event carrying the order step loaded for marketing operations.
 */
package app.consent2

import app.loyalty.game.AbstractEventHandler
import app.placeholder.ReservedBase

data class ConsentValidationSuccess(val orderStepDirection: ReservedBase) : AbstractEventHandler()
