package f1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Adapter: registers a broadcast receiver through AndroidX's ContextCompat with the receiver-export flag that
 * Android 13+ asks for. Exported, as the project's other registration of the SMS retriever's receiver
 * (DispatchFunction kind 10) passes flag 2 (RECEIVER_EXPORTED): the broadcast comes from Play services, another
 * app, and only senders holding the permission may send it.
 */
object ReceiverRegistrar {
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, permission: String?) {
        ContextCompat.registerReceiver(context, receiver, filter, permission, null, ContextCompat.RECEIVER_EXPORTED)
    }
}
