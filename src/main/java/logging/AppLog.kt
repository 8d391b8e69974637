package logging

import timber.log.Timber

/**
 * The app's log: [logger] logs with a tag, [shared] with the default tag. Both write to Timber.
 */
object AppLog {
    class Logger {
        fun log(tag: String, message: String) {
            Timber.tag(tag).d(message)
        }

        fun info(message: String) {
            Timber.i(message)
        }
    }

    val logger = Logger()
    val shared = Logger()
}
