/*
 * Keeps a bounded in-memory buffer of the latest log lines, filled by collect only after
 * setEnabled(true); setEnabled(false) empties it, and getInstance hands out one shared instance.
 */
package tq

/**
 * Keeps the last log lines in memory while enabled (for the diagnostics screen).
 */
class LogCollector private constructor() {
    private var enabled = false
    private val lines = ArrayDeque<String>()

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) synchronized(lines) { lines.clear() }
    }

    fun collect(tag: String?, message: String) {
        if (!enabled) return
        synchronized(lines) {
            // At 500 held lines the oldest is dropped before each append, so the buffer never
            // exceeds MAX_LINES.
            if (lines.size == MAX_LINES) lines.removeFirst()
            // A null tag gives an empty prefix, so ("x") becomes ": x".
            lines.addLast("${tag ?: ""}: $message")
        }
    }

    companion object {
        private const val MAX_LINES = 500
        private val instance = LogCollector()

        @JvmStatic
        fun getInstance(): LogCollector = instance
    }
}
