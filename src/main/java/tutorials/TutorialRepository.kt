package tutorials

import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tutorial.TutorialProvider

/**
 * The tutorials' stored flags under the name the pod choice's view model takes (tutorial.flow.TutorialViewModel):
 * the app's tutorial.TutorialProvider (app.flows.TutorialPreferences keeps them).
 */
typealias TutorialRepository = TutorialProvider

/**
 * Whether the tutorial of [type] is still shown. Inferred: the stored flag is the tutorial's "stop showing" flag
 * (TutorialPreferences' keys), so a tutorial is on until the customer stops it.
 */
fun TutorialProvider.observeEnabled(type: TutorialType): Flow<Boolean> = isTutorialSeen(type).map { !it }
