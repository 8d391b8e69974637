package app.events

/**
 * Where a game was opened from: the app itself or a deep link.
 */
enum class TrackingSource {
    APP,
    DEEPLINK,
}
