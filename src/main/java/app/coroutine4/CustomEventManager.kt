/*
 * Processing item that sends events from a CustomEventCollector through an EventTransport. start
 * only sets an enabled flag. flushAsync launches a send-and-clear on the manager's own dispatcher
 * scope, and stop does the same work inline before disabling. collectJson first stops an enabled
 * manager so its pending events are sent, then folds whatever the transport fetches into one
 * JSONObject.
 */
package app.coroutine4

import app.order.continuation.EventTransport
import collector.CustomEventCollector
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class CustomEventManager(
    private val customEventCollector: CustomEventCollector,
    private val transport: EventTransport,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ProcessingItem {

    private val scope = CoroutineScope(dispatcher)

    private var enabled = false

    override fun getPriority(): Int =
        if (enabled) 1 else 2

    override fun getBatchLimit(): Int = 4

    override fun start() {
        if (!enabled) {
            enabled = true
        }
    }

    /**
     * Unlike stop, this path ignores the enabled flag and leaves it unchanged.
     */
    override fun flushAsync() {
        scope.launch {
            clearCustomEvents()
        }
    }

    override suspend fun stop() {
        if (enabled) {
            clearCustomEvents()
            enabled = false
        }
    }

    // Sends the collected custom events, then empties the collector
    private suspend fun clearCustomEvents() {
        if (customEventCollector.customEvents.isNotEmpty()) {
            // The values are copied to a list before sending, so the later clear cannot alter the
            // batch already handed to the transport.
            val batch = customEventCollector.customEvents.values.toList()
            transport.send(batch)
            customEventCollector.customEvents.clear()
            customEventCollector.logger.debug("Cleared all custom events")
        }
    }

    override suspend fun collectJson(): JSONObject {
        if (enabled) {
            stop()
        }
        // writeTo adds to the same accumulator at each step, so a single JSONObject holds every
        // fetched event and stays empty when nothing is fetched.
        return transport.fetch().fold(JSONObject()) { acc, event ->
            event.writeTo(acc)
            acc
        }
    }
}
