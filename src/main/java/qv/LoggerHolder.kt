package qv

import timber.log.Timber
import tq.LogCollector

class LoggerHolder : ILoggerHolder {
    override val trees: MutableList<Timber.Tree> = mutableListOf()

    /** Logs to logcat and hands each line to the [LogCollector]. */
    override val tree: Timber.Tree = object : Timber.DebugTree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            super.log(priority, tag, message, t)
            LogCollector.getInstance().collect(tag, message)
        }
    }
}
