package network

import android.net.ConnectivityManager
import android.net.Network
import app.auth2.ConnectivityEmitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The R8-merged callbackFlow block that app.customer.CoroutineEffect's connectivity branch builds
 * (captures: the system ConnectivityManager and the connectivity holder; no completion; kind). Only kind 3,
 * the one created, is here. Written: the class exists nowhere.
 *
 * Kind 3 reports the device's network connectivity as a flow. Inferred from its creator and the holder: a
 * network callback registered on the manager sends true when a network is available and false when it is
 * lost, through the holder's trySendAndLog (its one member, which logs "ConnectivityManager emitted"); the
 * callback is unregistered when the flow's collection ends.
 */
class NetworkCallbacks(
    private val connectivityManager: ConnectivityManager,
    private val monitor: ConnectivityEmitter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (ProducerScope<Boolean?>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<Boolean?>) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                with(monitor) { producer.trySendAndLog(true) }
            }

            override fun onLost(network: Network) {
                with(monitor) { producer.trySendAndLog(false) }
            }
        }
        connectivityManager.registerDefaultNetworkCallback(callback)
        producer.awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }
}
