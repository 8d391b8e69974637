/*
 * Processing item that ships the events held in eventStore through an EventTransport. It is
 * enabled only while the telemetry_lifecycle feature is on. flushAsync and collectJson both go
 * through stop, which sends once and then disables the manager, so start must run again before
 * further sends. collectJson then folds the fetched events into a single JSONObject.
 */
package app.coroutine4

import app.di7.ServiceLocator
import app.order.continuation.EventTransport
import app.ui3.isFeatureEnabled
import co.ixbenia.sdk.y_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class TelemetryManager(
    private val eventStore: y_2,
    private val transport: EventTransport,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ProcessingItem {

    private val scope = CoroutineScope(dispatcher)

    private var enabled = false

    override fun getPriority(): Int =
        if (enabled) 1 else 2

    override fun getBatchLimit() = 6

    override fun start() {
        // With the feature off, the manager stays disabled and stop, flushAsync and collectJson
        // send nothing.
        if (enabled.not()
            && ServiceLocator.instance.isFeatureEnabled("telemetry_lifecycle")
        ) {
            enabled = true
        }
    }

    override fun flushAsync() {
        scope.launch {
            stop()
        }
    }

    // Sends the pending events once, then disables tracking
    override suspend fun stop() {
        if (enabled) {
            // The store is cleared before sending and even when empty, whereas CustomEventManager
            // clears only after a send.
            val batch = eventStore.c.values.toList()
            eventStore.c.clear()
            if (batch.isNotEmpty()) {
                transport.send(batch)
            }
            enabled = false
        }
    }

    override suspend fun collectJson(): JSONObject {
        if (enabled) {
            stop()
        }
        return transport.fetch()
            .fold(JSONObject()) { acc, event ->
                event.writeTo(acc)
                acc
            }
    }
}
