package app.auth2

import app.channels.EventChannel
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import app.stateflow.ValueFlow

class ConnectivityEmitter {
    var isConnected: Boolean? = null
    var connectivityFlow: MutableStateFlow<Boolean?>? = null
    var connectivityChannel: ValueFlow<Boolean?>? = null

    /**
     * Every status is logged before trySend, including null.
     */
    fun EventChannel<Boolean?>.trySendAndLog(isConnected: Boolean?) {
        Logger.d("ConnectivityStatus: ConnectivityManager emitted $isConnected")
        trySend(isConnected)
    }
}
