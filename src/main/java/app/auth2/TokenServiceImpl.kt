package app.auth2

import app.flow.ServiceProvider
import app.flow.TokenClearer
import app.flow.TokenResolver

/**
 * Each TokenService call forwards to one injected collaborator, with no caching or extra logic.
 */
class TokenServiceImpl(
    private val tokenProvider: ServiceProvider,
    private val tokenRefresh: TokenResolver,
    private val sessionSaver: TokenClearer
) : TokenService {
    override suspend fun getToken() = tokenProvider.repository.getToken()
    override suspend fun refreshToken() = tokenRefresh.invoke()
    override suspend fun saveSession() {
        sessionSaver.invoke()
    }
}
