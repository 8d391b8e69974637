package app.events

/**
 * The registration's screen that NavigationFunction kind 16 tracks. No tracker maps it yet.
 */
data object TrackedScreen : UserEvent()
