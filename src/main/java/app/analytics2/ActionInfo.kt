package app.analytics2

import app.customer.CustomerRepository

/**
 * The account deletion's work, under the name AccountDeletionViewModel takes it by (its first-commit definition,
 * app.di6.DefinitionDispatcher kind 11, builds the view model from an AccountSync, which exists nowhere either).
 * Written from its callers: the deletion screen's confirmation deletes the signed-in customer's account
 * (CustomerRepository.deleteCustomer, PUT /api/customer/{ref}/account/delete) and then clears the session as the
 * log-out does (SessionCleaner), so that nothing of the deleted customer stays on the device (inferred).
 */
class ActionInfo(
    private val customer: RestaurantSelector,
    private val customerRepository: CustomerRepository,
    private val sessionCleaner: SessionCleaner,
) {

    suspend fun deleteAccount() {
        val ref = customer.fetch().id
        customerRepository.deleteCustomer(ref)
        sessionCleaner.clearAllCaches()
    }
}
