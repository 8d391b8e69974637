package data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * What the older notifications screen injects and observes before it titles its toolbar
 * (`observeDaoProvider(daoProvider) { toolbar.title = ... }`). It exists nowhere and no other reader tells what it
 * holds (the simple name stands for several unrelated classes elsewhere); written as the one thing its reader needs:
 * when the screen's texts are ready (inferred). The title is the app's own string, so they are ready at once.
 */
class DaoProvider {
    val ready: Flow<Unit> = flowOf(Unit)
}
