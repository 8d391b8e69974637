package app.ui3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A presenter whose one-off events are all of one type [E]: the catalog fragment's product, cart and footer presenters,
 * whose events it takes by type (`viewLifecycleOwner.observeEvents(productsPresenter) { handleCatalogEvent(it) }`,
 * where the handler takes that presenter's event type). Written (no base of that form exists): the events wait in
 * order until the screen takes them.
 */
abstract class EventPresenter<E : Any> : ViewModel() {
    private val eventChannel = Channel<E>(Channel.UNLIMITED)

    val events: Flow<E> = eventChannel.receiveAsFlow()

    fun sendEvent(event: E) {
        eventChannel.trySend(event)
    }
}

/** Hands each of [presenter]'s events to [handleEvents] while this owner is at least started. */
fun <E : Any> LifecycleOwner.observeEvents(presenter: EventPresenter<E>, handleEvents: (E) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            presenter.events.collect { handleEvents(it) }
        }
    }
}
