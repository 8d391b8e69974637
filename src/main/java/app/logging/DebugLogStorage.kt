/*
 * Picks the global TaggedLogger level from two preferences and, when that level is above
 * warn-only, connects a buffered file writer to the logger. The constructor registers this object
 * as a preference listener and applies the level once. After that, a change to either preference
 * runs the same selection again. Verbose takes priority over client mode. When neither preference
 * is set, the level drops to Warn and the logger's listener is cleared.
 */
package app.logging

import android.content.Context
import app.lifecycle3.LogFileManager
import app.lifecycle3.ViewUtils2
import app.privacy.PreferenceKey2
import app.privacy.PreferenceKeys
import app.privacy.PreferenceListener
import app.time.ClockSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

public class DebugLogStorage(
    @Suppress("UNUSED_PARAMETER") clockSource: ClockSource?,
    public val preferencesStore: PreferenceKeys,
    context: Context
) : PreferenceListener {
    public val debugLogWriterFolder: String = context.filesDir.absolutePath

    /**
     * The executor is created lazily, so it only exists once a writer is first needed. Its single
     * thread runs the writers' append batches in the order they are submitted.
     */
    private val writerExecutor by lazy { Executors.newSingleThreadExecutor() }

    init {
        preferencesStore.addListener(this)
        updateLogLevel()
    }

    override fun onPreferenceChanged(key: PreferenceKey2) {
        if (key == PreferenceKey2.VERBOSE_LOG || key == PreferenceKey2.CLIENT_MODE_ACTIVATION_STATE) {
            updateLogLevel()
        }
    }

    public fun updateLogLevel() {
        // Example: with VERBOSE_LOG false and CLIENT_MODE_ACTIVATION_STATE true, the level is
        // Default, so a file writer is installed.
        val logLevel = when {
            preferencesStore.getBoolean(PreferenceKey2.VERBOSE_LOG, false) -> LogLevel.Verbose
            preferencesStore.getBoolean(PreferenceKey2.CLIENT_MODE_ACTIVATION_STATE, false) -> LogLevel.Default
            else -> LogLevel.Warn
        }
        TaggedLogger.logLevel = logLevel
        // Every call that lands here builds a fresh writer; all writers share one executor.
        if (logLevel != LogLevel.Warn) {
            val folder = debugLogWriterFolder
            val store = LogFileManager()
            val clock = ViewUtils2
            val executor = writerExecutor
            val scope = CoroutineScope(executor.asCoroutineDispatcher())
            val debugLogWriter = DebugLogWriter(0)
            debugLogWriter.store = store
            debugLogWriter.logger = clock
            debugLogWriter.scope = scope
            // writeLog flushes only when the buffer holds more than 200 lines, so the 201st line
            // triggers an append.
            debugLogWriter.maxBufferSize = 200
            debugLogWriter.flushTimeoutMs = 10000
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            debugLogWriter.formatter = format
            debugLogWriter.pendingLines = ArrayList<String>()
            val separator = File.separator
            val logsFolder = folder + separator + "cs" + separator + "debug-logs"
            // Creates folder/cs/debug-logs before any batch is appended to the log file inside it.
            LogFileManager.createDirectory(logsFolder)
            debugLogWriter.logFilePath = logsFolder + separator + "cs-debug-logs.log"
            TaggedLogger("DebugLogStorage")
                .info("A DebugLogStorage has been created. Debug logs will be stored to disk and can be send to Solraren through CS InApp menu.")
            TaggedLogger.listener = debugLogWriter
        } else {
            TaggedLogger.listener = null
        }
    }
}
