/*
 * Holds nullable connectivity state fields and a SendChannel extension that logs each status
 * before offering it with trySend, which never suspends.
 */
package app.auth2

import kotlinx.coroutines.channels.SendChannel
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

class ConnectivityEmitter {
    var isConnected: Boolean? = null
    var connectivityFlow: MutableStateFlow<Boolean?>? = null
    var connectivityChannel: Flow<Boolean?>? = null

    fun SendChannel<Boolean?>.trySendAndLog(isConnected: Boolean?) {
        Logger.d("ConnectivityStatus: ConnectivityManager emitted $isConnected")
        trySend(isConnected)
    }
}
