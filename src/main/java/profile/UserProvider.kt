package profile

import user.AuthenticatedUser

/**
 * Gives the signed-in user, and the session source behind it (a SessionRepository), to the
 * contact-preferences and membership screens.
 */
interface UserProvider {
    val sessionSource: Any

    suspend fun currentUser(): AuthenticatedUser?
}
