package tutorial

import fr.rallelix.mcdplus.domain.order.model.TutorialType
import kotlinx.coroutines.flow.Flow

/**
 * The tutorials' stored "seen" flags (app.flows.TutorialPreferences keeps them). The table-service
 * order's navigator reads the SAT one before it opens the scanning screen, and shows the tutorial
 * on top of it while the flag is still false.
 */
interface TutorialProvider {

    /** Whether the user has been through [type]'s tutorial (and asked not to see it again). */
    fun isTutorialSeen(type: TutorialType): Flow<Boolean>
}
