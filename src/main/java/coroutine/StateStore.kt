package coroutine

import app.events3.SerializableUiState
import app.events3.UiState

/**
 * A screen's state holder: the current state, state updates and one-off events (effects). Implemented by
 * app.state3.StateStore.
 */
interface StateStore {
    /** Posts a one-off event to the observers of the effects. */
    suspend fun dispatchAction(serializableUiState: SerializableUiState)

    /** Replaces the state; observers are told only when [accumulate] is true. */
    suspend fun updateState(uiState: UiState, accumulate: Boolean)

    fun getState(): UiState
}
