package logging

import timber.log.Timber

/**
 * The app's logging facade: every call is handed on to Timber (the trees the Application plants).
 * Debug-level names (d, debug, log ...) log at DEBUG; i/info at INFO; w/warn at WARN; the error and
 * report names at ERROR. A message is formatted with its arguments as Timber does.
 */
object Logger {
    val forest: Logger get() = this
    val instance: Logger get() = this
    val log: Logger get() = this
    val tree: Logger get() = this

    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun debug(t: Throwable?) = Timber.d(t)
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun i(t: Throwable?) = Timber.i(t)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun info(t: Throwable?) = Timber.i(t)
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun log(t: Throwable?) = Timber.d(t)
    fun report(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun report(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun report(t: Throwable?) = Timber.e(t)
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun w(t: Throwable?) = Timber.w(t)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun warn(t: Throwable?) = Timber.w(t)
}
