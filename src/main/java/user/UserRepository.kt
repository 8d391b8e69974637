package user

import app.analytics2.RefreshMode

/**
 * The current user (an AuthenticatedUser, or a GuestUserWithAccount), read from the cache or fetched
 * again as [refreshMode] asks (HomeViewModel reads it to build the home).
 */
interface UserRepository {
    suspend fun getUser(refreshMode: RefreshMode = RefreshMode.NO_REFRESH): CartState
}
