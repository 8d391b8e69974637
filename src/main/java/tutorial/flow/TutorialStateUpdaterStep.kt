package tutorial.flow

import app.events3.UiState
import app.state3.StateStore
import kotlinx.coroutines.CoroutineScope

/**
 * StateStore.updateState's step, run on the main thread: the store's state is always replaced; its observers
 * are told only when [notify] is true.
 */
class TutorialStateUpdater(
    private val uiState: UiState,
    private val store: StateStore,
    private val notify: Boolean,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.state = uiState
        if (notify) {
            store.stateData.value = uiState
        }
    }
}
