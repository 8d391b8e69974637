package app.register

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.concurrency.ErrorHandlingViewModel
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui3.collectUiState
import app.ui3.observeEvents
import app.ui3.uiStateFlow
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

abstract class StatefulComposeFragment(isSingle: Boolean = false) : ComposeScreenFragment() {

    /**
     * isSingle gives replay 1 and extra buffer 1 below. Otherwise both are 0.
     */
    private val flags = if (isSingle) 1 else 0

    abstract val viewModel: ErrorHandlingViewModel

    override val items get() = listOf(viewModel)

    /** The view model as CatalogOffersFragment names it (its getScreen). */
    open fun getScreen(): ErrorHandlingViewModel = viewModel

    lateinit var state: State<UiState>

    lateinit var events: MutableSharedFlow<SerializableUiState>

    /**
     * Each event of the view models. The subclasses take them in [onEvent] or [handleEvent] (each of the first
     * commit's subclasses names its handler one way or the other), so both get each event unless a subclass
     * takes them here.
     */
    @Throws(UnsupportedEncodingException::class)
    open fun render(uiState: SerializableUiState) {
        onEvent(uiState)
        handleEvent(uiState)
    }

    open fun onEvent(event: SerializableUiState) = Unit

    open fun handleEvent(event: SerializableUiState) = Unit

    @Composable
    final override fun Content() {
        // Both state and events are reassigned on each composition of Content. Both are lateinit,
        // so they cannot be read before the first one.
        state = collectUiState(uiStateFlow(viewModel), viewModel.stateStore.state)
        // Buffered (dropping the oldest) only when a single-slot replay was requested
        events = MutableSharedFlow(
            flags,
            flags,
            if (flags > 0) BufferOverflow.DROP_OLDEST else BufferOverflow.SUSPEND
        )
        // Every entry in items gets an observer. A subclass that overrides items adds one observer
        // per extra entry.
        items.forEach {
            observeEvents(viewLifecycleOwner, it) { event -> render(event as SerializableUiState) }
        }
        super.Content()
    }
}
