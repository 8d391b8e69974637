/*
 * Suspending contract that TokenServiceImpl fulfils by loading, resolving and clearing tokens.
 */
package app.auth2

import app.flow.AuthToken2

interface TokenService {
    suspend fun getToken(): AuthToken2?
    suspend fun refreshToken(): AuthToken2?
    suspend fun saveSession()
}
