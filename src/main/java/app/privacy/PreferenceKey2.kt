package app.privacy

/**
 * The keys of the analytics and session replay SDK's own preferences (tracking and opt-out state,
 * session and screen counters, client mode and debug switches, telemetry), as PreferenceKey,
 * PreferenceListener and the SDK's readers name them.
 */
enum class PreferenceKey2 {
    IS_OPT_OUT,
    IS_TRACKABLE,
    TRACKING_ENABLE,
    PAUSE_TRACKING,
    LAST_SEGMENT,
    LAST_EVENT_TIMESTAMP,
    IS_HIDE_EVENT_PENDING,
    SCHEDULED_APP_HIDE_EVENT,
    SESSION_ID,
    SCREEN_NUMBER,
    PAUSED_SESSION_ID,
    PAUSED_SCREEN_NUMBER,
    SESSION_REPLAY_DEFAULT_MASKING,
    SESSION_REPLAY_FORCE_START,
    LOCAL_SESSION_REPLAY_MODE,
    CLIENT_MODE_ACTIVATION_STATE,
    CLIENT_MODE_LONG_SNAPSHOT_SCROLL_DELAY_MILLISECONDS,
    DEVELOPER_OVERRIDE_FEATURE_FLAGS_ENABLED,
    VERBOSE_LOG,
    TELEMETRY_LAST_REPORT_SENT_TIME_STAMP,
}
