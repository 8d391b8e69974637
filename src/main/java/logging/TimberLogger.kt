package logging

import timber.log.Timber

/**
 * What the app's logging facades (logging.Logger, logging.Logger3, app.logging.Logger, app.logging.Logger3)
 * share: every call is handed on to Timber (the trees the Application plants). Debug-level names (d, debug,
 * log, logMessage) log at DEBUG; i/info at INFO; w/warn at WARN; the error and report names at ERROR.
 * A message is formatted with its arguments as Timber does. tag sets the tag of the next call on this thread
 * (Timber.tag); exception logs a throwable at ERROR.
 */
open class TimberLogger {
    fun tag(tag: String) { Timber.tag(tag) }
    fun exception(t: Throwable?) = Timber.e(t)
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun d(t: Throwable?) = Timber.d(t)
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun debug(t: Throwable?) = Timber.d(t)
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun log(t: Throwable?) = Timber.d(t)
    fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)
    fun logMessage(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
    fun logMessage(t: Throwable?) = Timber.d(t)
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun i(t: Throwable?) = Timber.i(t)
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
    fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
    fun info(t: Throwable?) = Timber.i(t)
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun w(t: Throwable?) = Timber.w(t)
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
    fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
    fun warn(t: Throwable?) = Timber.w(t)
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun e(t: Throwable?) = Timber.e(t)
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun error(t: Throwable?) = Timber.e(t)
    fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun logError(t: Throwable?) = Timber.e(t)
    fun logException(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun logException(t: Throwable?) = Timber.e(t)
    fun report(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun report(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun report(t: Throwable?) = Timber.e(t)
    fun reportError(message: String?, vararg args: Any?) = Timber.e(message, *args)
    fun reportError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
    fun reportError(t: Throwable?) = Timber.e(t)
}
