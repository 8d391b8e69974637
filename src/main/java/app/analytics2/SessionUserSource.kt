package app.analytics2

import app.session.TokenProvider
import user.CartState

/**
 * The current user as the session holds it. In guest mode (the stored token is the application's own, no
 * customer signed in) it is the guest [guests] gives: with the stored guest account's id, or without an
 * account. Otherwise it is the signed-in customer with its favourite restaurant, as the customer
 * repository reads it ([customers], its cached copy unless nothing is cached yet).
 */
class SessionUserSource(
    private val guests: TokenProvider,
    private val customers: RestaurantSelector,
) : Analytics {
    override suspend fun getCurrentUser(): CartState? = guests.getToken() ?: customers.fetch()
}
