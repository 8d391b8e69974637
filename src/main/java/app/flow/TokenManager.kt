/*
 * Turns one-time codes into signed-in user tokens and fetches the authenticated user with at most
 * one delayed retry. storeToken casts the exchanged token to UserToken, clears guest account
 * state, signs in and notifies the trackers. retrieveUserToken falls back to the stored user when
 * storeToken fails, and updateLocked runs storeToken under the mutex. fetchOrRefresh turns remote
 * failures into null and may retry once through delayedRefresh.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.Logger
import user.AuthenticatedUser

class TokenManager(
    val api: app.customer.AuthRepository,
    private val tokenStore: app.session.SettingsHolder,
    val providers: List<AnalyticsTracker>,
    private val scope: CoroutineScope,
    private val contextProvider: app.register.LazyServices,
    private val remoteSource: app.analytics2.RestaurantSelector,
) {

    private val mutex = Mutex()

    suspend fun retrieveUserToken(uniqueCode: String): UserToken {
        // Any failure in the exchange, including the cast to UserToken, becomes null here, so the
        // stored user is tried next.
        val storedToken = runCatching { storeToken(uniqueCode) }.getOrNull()

        return storedToken
            ?: api.loadStoredUser() as? UserToken
            ?: IllegalStateException("Fail to get user token from code").let { error ->
                Logger.e(error)
                throw error
            }
    }

    suspend fun storeToken(uniqueCode: String): UserToken {
        val token = api.exchangeAuthCode(uniqueCode).let { it as UserToken }

        (tokenStore.guestAccount as app.guest2.GuestAccountRepository).guestAccountStore.clearState()

        api.signIn(token)

        // With NonCancellable as the job, the notification is detached from the scope's job, so
        // cancelling the scope does not stop it.
        scope.launch(contextProvider.dispatcher + NonCancellable) {
            providers.forEach { it.onUserSignedIn() }
        }

        return token
    }

    suspend fun fetchRemote(mode: app.analytics2.RefreshMode): AuthenticatedUser? {
        return runCatching {
            remoteSource.fetch(mode)
        }.getOrNull()
    }

    // Retries a single time after a short pause, without refreshing and without further retries.
    suspend fun delayedRefresh(forceRefresh: Boolean): AuthenticatedUser? {
        if (!forceRefresh) return null
        delay(1_000)
        return fetchOrRefresh(app.analytics2.RefreshMode.NO_REFRESH, forceRefresh = false)
    }

    suspend fun fetchOrRefresh(
        mode: app.analytics2.RefreshMode,
        forceRefresh: Boolean,
    ): AuthenticatedUser? {
        // Example: with forceRefresh true and a failing fetch, this waits one second and fetches
        // once more with NO_REFRESH; if that also gives null, null is returned.
        return fetchRemote(mode) ?: delayedRefresh(forceRefresh)
    }

    // Serialises code exchanges; the exchange completes even if the caller is cancelled.
    suspend fun updateLocked(uniqueCode: String) {
        mutex.withLock {
            withContext(NonCancellable) {
                storeToken(uniqueCode)
            }
        }
    }
}
