/*
 * Screen state carrying the selected pod and screen index for the walker tutorial.
 */
package tutorial.flow

import app.common.mvi.PersonalizeBase as ScreenState
import fr.rallelix.mcdplus.domain.order.model.Pod

data class GoToTutorialWalker(
    val selectedPod: Pod,
    val screenIndex: Int
) : ScreenState()
