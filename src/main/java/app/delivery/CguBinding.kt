package app.delivery

/**
 * Holds the pending-locality holder (an app.locality.UserProfile) for the logout clear, which
 * resets it. A one-field holder like app.model.ItemSummary, so Koin can build it from the
 * UserProfile singleton (app.analytics2.SessionClearModule).
 */
class CguBinding(
    val profile: Any?
)
