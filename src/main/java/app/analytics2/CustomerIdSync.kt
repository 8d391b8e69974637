/*
 * Fetches the current user from lookupService, then passes that user's id with the given customer
 * id to uploadEmployeePhoto.
 */
package app.analytics2

import app.customer.PhotoRepository

class CustomerIdSync(
    val customerIdentityStore: PhotoRepository,
    val lookupService: RestaurantSelector
) {

    suspend fun syncCustomerId(customerId: String) {
        val userId = lookupService.fetch().id
        customerIdentityStore.uploadEmployeePhoto(userId, customerId)
    }
}
