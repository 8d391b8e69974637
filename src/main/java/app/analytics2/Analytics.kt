package app.analytics2

import user.CartState

/**
 * The current user: the signed-in AuthenticatedUser, a guest (with or without an account), or null.
 */
interface Analytics {
    suspend fun getCurrentUser(): CartState?
}
