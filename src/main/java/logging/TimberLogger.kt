package logging

import timber.log.Timber

/**
 * What the app's logging facade (logging.Logger) does: every call is handed on to Timber (the trees the
 * Application plants): d logs at DEBUG, i at INFO, w at WARN, e at ERROR. A message is formatted with its
 * arguments as Timber does. tag sets the tag of the next call on this thread (Timber.tag).
 */
open class TimberLogger {
    fun tag(tag: String) { Timber.tag(tag) }
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun i(t: Throwable?) = Timber.i(t)
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun w(t: Throwable?) = Timber.w(t)
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(t: Throwable?) = Timber.e(t)
}
