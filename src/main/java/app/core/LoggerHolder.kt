package app.core

import timber.log.Timber

/**
 * The log of the navigation listeners: [logger] writes each line to Timber.
 */
object LoggerHolder {
    class Logger {
        fun log(message: String) {
            Timber.d(message)
        }
    }

    val logger = Logger()
}
