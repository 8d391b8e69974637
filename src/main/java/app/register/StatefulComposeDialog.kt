package app.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.concurrency.ErrorHandlingViewModel
import app.base.BaseUiEvent
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui3.collectUiState
import app.ui3.observeEvents
import app.ui3.uiStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class StatefulComposeDialog : ComposeDialogFragment() {

    /**
     * Final, so event observation in Content always targets this one view model.
     */
    final override val items get() = listOf(viewModel)

    abstract val viewModel: ErrorHandlingViewModel

    /**
     * No replay or buffer, so values emitted with no active collector are lost.
     */
    val events = MutableSharedFlow<SerializableUiState>()

    lateinit var state: State<UiState>

    /**
     * Each event of the view model. The subclasses that take the screen's events in [onEvent] get each one that is
     * a UI event ([BaseUiEvent]) there, unless a subclass takes them here.
     */
    open fun render(uiState: SerializableUiState) {
        if (uiState is BaseUiEvent) {
            onEvent(uiState)
        }
    }

    open fun onEvent(event: BaseUiEvent) = Unit

    @Composable
    final override fun Content() {
        // state is lateinit and only assigned here. Reading it before the first composition
        // throws.
        state = collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state)
        // Every event from the view model is routed to render.
        observeEvents(viewLifecycleOwner, viewModel) { render(it as SerializableUiState) }
        super.Content()
    }
}
