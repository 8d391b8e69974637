package podsflow

import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import tutorial.flow.GoToTutorialParking
import tutorial.flow.GoToTutorialSAT
import tutorial.flow.GoToTutorialWalker
import tutorial.flow.NavigateToNextOrderStep
import tutorial.flow.NavigateToTutorialShipping

/**
 * The pod choice's events under the names PodsFragment imports: the events TutorialViewModel sends (package
 * tutorial.flow). Adapters: no file holds this package.
 */
typealias NavigateToNextOrderStepEvent = NavigateToNextOrderStep

typealias GoToTutorialWalkerEvent = GoToTutorialWalker

typealias GoToTutorialParkingEvent = GoToTutorialParking

typealias GoToTutorialSATEvent = GoToTutorialSAT

/**
 * The direction to the shipping tutorial in the fragment's argument order (pod, screen, type); the graph's
 * direction, NavigateToTutorialShipping, takes the type first.
 */
@Suppress("FunctionName")
fun GoToTutorialShippingEvent(pod: Pod?, screenIndex: Int, type: TutorialType) =
    NavigateToTutorialShipping(type, pod, screenIndex)
