/*
 * Condition that asks for a tutorial of the given TutorialType.
 */
package app.navigation5

import fr.rallelix.mcdplus.domain.order.model.TutorialType

data class NavigateToTutorial(val tutorialType: TutorialType) : AbstractCondition()
