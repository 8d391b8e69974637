package app.ui3

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.events3.Event2
import app.events3.EventConsumer

/**
 * Observer of a store's effects for [owner]: each [Event2] goes through [consumer], and its content reaches
 * [handleEvents] only the first time this consumer sees it (an event already received is skipped).
 */
class ObserverAdapter(
    private val consumer: EventConsumer,
    private val owner: LifecycleOwner,
    private val handleEvents: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val event = value as? Event2 ?: return
        consumer.consume(event)?.let { handleEvents(it) }
    }

    override fun toString(): String = "ObserverAdapter(consumer=$consumer, owner=$owner)"
}
