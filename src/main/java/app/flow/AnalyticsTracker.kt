package app.flow

import user.AuthenticatedUser

/**
 * A login initializer: one of the Koin "loginInitializers" list that TokenManager holds as its
 * providers. Each is told when the signed-in user is refreshed, and when a sign-in completes.
 */
interface AnalyticsTracker {

    suspend fun onUserUpdated(user: AuthenticatedUser)

    // Inferred: no implementer holds a sign-in member, so by default a sign-in needs no work.
    suspend fun onUserSignedIn() {}
}
