package androidx.room

import app.auth2.ConnectivityEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * An R8-merged flow collector (one class for many collect lambdas; [kind] picks the body). Kind 28, built by
 * app.customer.CoroutineEffect's connectivity branch with the outer channelFlow's producer and the
 * connectivity holder, is the one written: the other kinds created in the project (7: app.events2
 * LifecycleEventCollector; 27: app.home.actions.HomeStateLambda) show their bodies in no file, so the
 * constructor takes kind 28's types only. Written: the class exists nowhere.
 *
 * Kind 28, inferred: each connectivity value is kept as the holder's current status (isConnected, the one
 * holder member nothing else writes) and sent on to the outer flow (the holder's connectivityChannel).
 */
class o_2(
    private val kind: Int,
    private val producer: ProducerScope<*>,
    private val monitor: ConnectivityEmitter,
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        when (kind) {
            28 -> {
                monitor.isConnected = value
                @Suppress("UNCHECKED_CAST")
                (producer as ProducerScope<Boolean?>).send(value)
            }

            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
