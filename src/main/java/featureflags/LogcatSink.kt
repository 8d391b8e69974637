package featureflags

import android.util.Log

/**
 * Writes every event to logcat.
 */
object LogcatSink : EventSinks.Sink {
    override fun send(name: String, params: Map<String, Any?>) {
        Log.d("Event", "$name $params")
    }
}
