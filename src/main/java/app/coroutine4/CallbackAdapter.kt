/*
 * Holds function values that adapt callbacks onto the objects they update. Network metadata
 * becomes per-URL counters, latency values go into a bounded sample list, telemetry events are
 * merged by key, and slider velocities start a settle coroutine. The remaining two only forward
 * their arguments, one to a composable lambda and one to showDeliveryCgu.
 */
package app.coroutine4

import androidx.compose.runtime.Composer
import app.coroutine.tasks.SliderBinder
import app.delivery.cgu.showDeliveryCgu
import androidx.compose.runtime.internal.ComposableLambda
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu
import fr.rallelix.mcdplus.ui.delivery.eligibilityerror.DeliveryEligibilityErrorBottomSheetDialogFragment
import kotlin.random.Random
import kotlinx.coroutines.launch
import telemetry.events.ResponseMetadata
import telemetry.events.TelemetryEvent
import units.PackedVelocity

object CallbackAdapter {

    // Counts traffic and outcome per URL without its query string
    val handleMetadataAsync: suspend (NetworkAgent, ResponseMetadata) -> Unit =
        { agent, metadata ->
            val category = metadata.url.substringBefore("?")
            NetworkAgent.addToCounter(agent.counters, "${category}.upload", metadata.uploadBytes)
            NetworkAgent.addToCounter(agent.counters, "${category}.download", metadata.downloadBytes)
            if (metadata.failed) {
                // Each response adds exactly 1 to one of two keys, so "/orders?page=2" that fails
                // bumps "/orders.failure" and leaves "/orders.success" alone.
                NetworkAgent.addToCounter(agent.counters, "${category}.failure", 1L)
            } else {
                NetworkAgent.addToCounter(agent.counters, "${category}.success", 1L)
            }
        }

    // Keeps at most 300 samples; once full, a random one is replaced
    val addLatencyValue:
            suspend (PerformanceAgent, Float) -> Unit =
        { agent, value ->
            if (value != 0f) {
                // Zero values never get here, so they neither take a free slot nor replace a
                // sample.
                val container = agent.samples
                if (container.size < 300) {
                    container.add(value)
                } else {
                    // Any index in 0 until size is equally likely, so the list stays at 300 and
                    // older samples are displaced at random rather than in order.
                    val index =
                        Random.nextInt(container.size)
                    container[index] = value
                }
            }
        }

    /**
     * Events sharing a key collapse into one entry: the stored event's merge result replaces it,
     * and a key seen for the first time is stored as is.
     */
    val addOrMergeEvent: suspend (EventAggregator, TelemetryEvent) -> Unit =
        { aggregator, event ->
            val map = aggregator.events
            map[event.key] = map[event.key]?.merge(event) ?: event
        }

    val integratorCallback: (ComposableLambda, Composer, Int) -> Unit =
        { lambda, composer, flags ->
            lambda.invoke(composer, flags)
        }

    /**
     * An empty trailing lambda is passed as the last argument, so onAccepted is the only behaviour
     * supplied by this adapter.
     */
    val showCgu: (DeliveryEligibilityErrorBottomSheetDialogFragment, DeliveryCgu, () -> Unit) -> Unit =
        { fragment, cgu, onAccepted ->
            showDeliveryCgu(fragment, cgu, onAccepted) { }
        }

    /**
     * The packed value is read before launching, and the settle runs in the binder node's own
     * scope, so this suspend callback returns without waiting for the settle to finish.
     */
    val onVelocity: suspend (SliderBinder, PackedVelocity) -> Unit =
        { binder, velocity ->
            val packedValue = velocity.packedValue
            binder.node.coroutineScope().launch {
                binder.settle(packedValue)
            }
        }
}
