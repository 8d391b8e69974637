/*
 * Screen state for the SAT tutorial; the screen index defaults to -1 when omitted.
 */
package tutorial.flow

import app.common.mvi.PersonalizeBase as ScreenState
import fr.rallelix.mcdplus.domain.order.model.Pod

data class GoToTutorialSAT(
    val selectedPod: Pod,
    val screenIndex: Int = -1
) : ScreenState()
