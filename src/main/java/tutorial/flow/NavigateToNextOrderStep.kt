/*
 * Screen state telling the flow which direction the next order step takes.
 */
package tutorial.flow

import app.common.mvi.PersonalizeBase as ScreenState
import app.placeholder.ReservedBase

data class NavigateToNextOrderStep(
    val orderStepDirection: ReservedBase
) : ScreenState()
