package app.events3

import app.logging2.Logger2

/**
 * The message-logger role of app.logging2.CompositeHandler (its `CompositeHandler(seedValue)` form for any seed but 4), on its own:
 * records and metrics are printed with the "[ObleRex]" prefix, errors go to standard error, debug text is dropped.
 * app.logging2.DelegatingLogger's delegate; CompositeHandler's other roles (location client, span filter, installation file ...) wait
 * on Play-services internals that are missing.
 */
class MessageLogger : Logger2 {
    private val prefix = "[ObleRex]"

    override fun logRecord(records: UiState) {
        println("$prefix [STATE] - $records")
    }

    override fun logMetric(metric: SerializableUiState) {
        println("$prefix <EVENT> - $metric")
    }

    override fun debug(msg: String) {
    }

    override fun error(msg: String, exception: Exception?) {
        val exceptionInfo = exception?.let { "$it:: " } ?: ""
        System.err.println("$prefix !ERROR! - $msg $exceptionInfo")
    }
}
