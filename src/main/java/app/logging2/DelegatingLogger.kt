package app.logging2

import app.events3.SerializableUiState
import app.events3.MessageLogger
import app.events3.UiState

/**
 * Every call goes to a MessageLogger (CompositeHandler(0)'s logger role), so output carries the "[ObleRex]" prefix and debug is
 * dropped.
 */
object DelegatingLogger : Logger2 {
    @JvmField
    val delegateLogger: Logger2 = MessageLogger()

    override fun logRecord(data: UiState) {
        delegateLogger.logRecord(data)
    }

    override fun logMetric(eventData: SerializableUiState) {
        delegateLogger.logMetric(eventData)
    }

    override fun debug(message: String) {
        delegateLogger.debug(message)
    }

    override fun error(errorMessage: String, exception: Exception?) {
        delegateLogger.error(errorMessage, exception)
    }
}
