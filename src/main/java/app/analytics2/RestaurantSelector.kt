package app.analytics2

import user.AuthenticatedUser

/**
 * The signed-in customer with its favorite restaurant, read with a refresh mode (the cached one by
 * default). It fails when nobody is signed in.
 */
interface RestaurantSelector {
    suspend fun fetch(mode: RefreshMode = RefreshMode.NO_REFRESH): AuthenticatedUser
}
