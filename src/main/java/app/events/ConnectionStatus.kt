package app.events

/**
 * Whether the user is signed in. AnalyticsTracker sends the first constant as connected and the others as
 * not connected, so CONNECTED must stay first.
 */
enum class ConnectionStatus {
    CONNECTED,
    NOT_CONNECTED,
}
