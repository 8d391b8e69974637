package app.startup4

/** Start-up group of an [AppInfo]: CRITICAL ones run first, at application creation. */
enum class Priority {
    CRITICAL,
    DEFAULT,
}
