package featureflags

import android.content.Context
import app.compat.DeviceCompat
import timber.log.Timber

/**
 * Debug builds: logs every event, and holds the debug options (off unless set in the debug settings).
 */
class DebugSink : EventSinks.Sink {
    private val preferences =
        DeviceCompat.requireAppContext().getSharedPreferences("debug.options", Context.MODE_PRIVATE)

    fun isEnabled(option: DebugOption): Boolean = preferences.getBoolean(option.name, false)

    override fun send(name: String, params: Map<String, Any?>) {
        Timber.tag("Event").d("%s %s", name, params)
    }
}
