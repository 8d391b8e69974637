/*
 * Creates or updates a guest account through the repository and, only when that call returns
 * Success, runs the delivery check on scheduler.summary before handing the same result back
 * unchanged; a Failure skips the check.
 */
package app.guest

import app.di4.Result2
import app.di4.Success
import app.delivery.check.DeliveryFacilityChecker
import app.guest2.GuestAccountRepository
import app.model.ItemSummary
import app.restaurant.GuestAccountRequest

class GuestAccountLoader(
    private val repository: GuestAccountRepository,
    private val scheduler: ItemSummary
) {

    suspend fun loadGuestAccount(request: GuestAccountRequest): Result2<GuestAccount> {
        val result = repository.createOrUpdateGuestAccount(request)
        
        if (result is Success) {
            (scheduler.summary as DeliveryFacilityChecker).checkDelivery()
        }
        
        return result
    }
}
