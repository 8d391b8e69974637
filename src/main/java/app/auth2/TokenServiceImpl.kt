package app.auth2

import app.customer.AuthRepository
import app.flow.TokenResolver

/**
 * Each TokenService call forwards to one injected collaborator, with no caching or extra logic.
 * The stored session's token is read from, and cleared through, the AuthRepository that keeps it.
 */
class TokenServiceImpl(
    private val tokenProvider: AuthRepository,
    private val tokenRefresh: TokenResolver,
) : TokenService {
    override suspend fun getToken() = tokenProvider.loadStoredUser()
    override suspend fun refreshToken() = tokenRefresh.resolve()
    override suspend fun saveSession() {
        tokenProvider.clearUserSession()
    }
}
