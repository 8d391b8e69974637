package blocks

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The R8-merged channelFlow block that app.customer.CoroutineEffect's connectivity branch builds
 * (captures: the network-callback flow and the holder's connected state; no completion; kind). Only kind 9,
 * the one created, is here. Written: the class exists nowhere.
 *
 * Kind 9 passes on every value of both flows as it comes. Inferred: a channelFlow block over two flows that
 * feed one channel; each source is collected in its own coroutine, so the latest report of either (the
 * network callback, or the HTTP outcome the interceptor writes into the connected state) is what goes out.
 */
class FlowBlocks(
    private val first: Flow<Boolean?>,
    private val second: Flow<Boolean?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (ProducerScope<Boolean?>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<Boolean?>) {
        producer.launch { first.collect { producer.send(it) } }
        producer.launch { second.collect { producer.send(it) } }
    }
}
