package a20

import android.content.Context
import app.compat.DeviceCompat

/**
 * Adapter: the application context as BroadcastReceiverLifecycleObserver reads it, the one the Application sets
 * in DeviceCompat at its start.
 */
object AppContextProvider {
    fun get(): Context = DeviceCompat.requireAppContext()
}
