package app.guest2

import app.di4.Result2
import app.di4.Success
import app.guest.GuestAccount
import app.guestaccount.GuestAccountContract
import app.restaurant.GuestAccountRequest
import dataflow.GuestAccountStore

/**
 * Implementation of the [GuestAccountContract].
 *
 * @param api The [GuestAccountApi] service.
 * @param guestAccountStore Store holding the current guest account.
 */
class GuestAccountRepository(
    api: GuestAccountApi,
    @JvmField val guestAccountStore: GuestAccountStore,
) : GuestAccountContract,
    GuestAccountSource {
    private val guestApiCaller = api.toApiCaller()

    /** Creates or updates the guest account and keeps it in the store on success. */
    override suspend fun createOrUpdateGuestAccount(
        request: GuestAccountRequest,
    ): Result2<GuestAccount> {
        val result = guestApiCaller.call(request)
        // The store changes only on success; a failed call keeps the previously stored account,
        // and the result is returned unchanged either way.
        if (result is Success) {
            guestAccountStore.guestAccount = result.value
        }
        return result
    }
}
