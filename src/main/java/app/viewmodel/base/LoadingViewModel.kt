package app.viewmodel.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

abstract class LoadingViewModel : ViewModel() {
    /**
     * Default capacity means send suspends until a collector takes the event. receiveAsFlow
     * delivers each event to only one collector.
     */
    val events = Channel<Decision>()
    val eventFlow = events.receiveAsFlow()
    val loading = MutableStateFlow(false)
    /**
     * createState runs once, on first access.
     */
    val stateHolder by lazy {
        createState()
    }

    // Mended: the state is the screen's info (null until loaded; BooleanLambda kind 0 pairs it with `loading`), not a
    // Boolean, as both subclasses' states are.
    abstract fun createState(): MutableStateFlow<*>

    abstract suspend fun load(): Any

    suspend fun finishLoading() {
        // Finish is sent before loading is cleared, so loading stays true until a collector has
        // taken the event.
        events.send(Decision.Finish)
        loading.update { false }
    }
}
