package profile

import app.customer.CustomerRepository
import user.AuthenticatedUser

/**
 * [UserProvider] over the customer repository: the signed-in customer, null for a guest or when the customer
 * can't be read. Written: the interface had no implementation.
 */
class CustomerUserProvider(private val customers: CustomerRepository) : UserProvider {
    override val sessionSource: Any get() = customers

    override suspend fun currentUser(): AuthenticatedUser? = runCatching { customers.fetch() }.getOrNull()
}
