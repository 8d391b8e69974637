package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events3.SerializableUiState
import app.events3.UiState
import app.state3.StateStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: a state store (state and one-off events for the screen), an effect
 * channel drained into the store's events, and [launch] to run work in the view model's scope, where a failure
 * goes to [handleException].
 */
abstract class ChallengeSink(
    initialState: UiState,
    val savedStateHandle: SavedStateHandle?,
    val toastWrap: StateBinder,
) : ViewModel() {

    val stateStore: StateStore = StateStore(initialState, javaClass.simpleName)

    /** Events sent to the screen, in order; each reaches the store's effects. */
    val effectChannel: Channel<SerializableUiState> = Channel(Channel.UNLIMITED)

    val scope: CoroutineScope get() = viewModelScope

    init {
        viewModelScope.launch {
            for (event in effectChannel) {
                stateStore.dispatchAction(event)
            }
        }
    }

    /** Called with any exception that a block run by [launch] throws, with the state at that time. */
    abstract suspend fun handleException(throwable: Exception, stage: UiState)

    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                handleException(e, stateStore.state)
            }
        }
    }

    /** Replaces the state and tells the observers. */
    suspend fun setState(state: UiState) {
        stateStore.updateState(state, true)
    }
}
