package app.analytics2

import app.customer.PhotoRepository

class CustomerIdSync(
    val customerIdentityStore: PhotoRepository,
    val lookupService: AnimationBookingDetailsFactory
) {

    suspend fun syncCustomerId(customerId: String) {
        // The authenticated user's id is sent alongside the given customerId.
        val userId = lookupService.getAuthenticatedUser().id
        customerIdentityStore.uploadEmployeePhoto(userId, customerId)
    }
}
