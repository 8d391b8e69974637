package app.logging

/**
 * How much TaggedLogger writes to Logcat (TaggedLogger.logLevel; DebugLogStorage switches it from the
 * stored preferences): Verbose every message, Default from info up, Warn only warnings and errors.
 * Public messages are always written.
 */
enum class LogLevel {
    Verbose,
    Default,
    Warn,
}
