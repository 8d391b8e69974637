package app.permission.datastore

/**
 * Where the notification permission stands: granted, refused for good (only the system settings can
 * turn notifications back on), or not decided yet (the app may still ask).
 */
enum class BannerData {
    GRANTED,
    DENIED,
    UNDETERMINED,
}
