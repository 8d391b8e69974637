/*
 * Debug options DebugSink reads from its preferences by name; off unless set.
 */
package featureflags

enum class DebugOption {
    DEBUG_FIREBASE,
}
