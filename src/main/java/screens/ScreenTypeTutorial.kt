package screens

import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType

/** The tutorial screen shown for [pod] (tutorial.TutorialViewModel publishes it to app.orderscreen.OrderScreenHolder). */
data class ScreenTypeTutorial(
    val pod: Pod,
    val screenIndex: Int,
    val tutorialType: TutorialType,
)
