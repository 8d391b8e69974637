package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.events3.Event2
import app.events3.EventConsumer
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui3.collectUiState
import app.ui3.uiStateFlow
import app.viewmodel.ChallengeSink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * A view model's screen state (its store's public state, collected while the lifecycle is started) and
 * its one-off events (the store's public effects), for a composable that observes both.
 * Written: the function existed nowhere (its caller, app.ui.barcode.ActivityScopedEffect, reads
 * first as the state and second as the event stream). Each effect is handed on once per composition's
 * consumer, as the fragments' effect observers do with their EventConsumer.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun collectStateAndEvents(viewModel: ChallengeSink): Pair<UiState, Flow<SerializableUiState>> {
    val state by collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state)
    val events = remember(viewModel) {
        val consumer = EventConsumer(viewModel.javaClass.simpleName)
        (viewModel.stateStore.publicEffect as LiveData<Event2>).asFlow().mapNotNull { consumer.consume(it) }
    }
    return state to events
}
