package app.dao

import app.customer.AuthRepository

/**
 * DaoProvider over the session store: AuthRepository.setGuestMode records whether the stored token is
 * the application's own (no signed-in user).
 * Bind it in Koin as DaoProvider.
 */
class SessionGuestMode(private val authRepository: AuthRepository) : DaoProvider {
    override fun isGuest(): Boolean = authRepository.sessionStore.guestMode
}
