package app.guest2

import app.db.DatabaseHandle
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
 * @param database The app's database (Koin's DatabaseHandle), read for the orders kept on the device.
 */
class GuestAccountRepository(
    api: GuestAccountApi,
    @JvmField val guestAccountStore: GuestAccountStore,
    private val database: DatabaseHandle,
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

    /**
     * Inferred: the first commit has no body for this read. The app's database schema (the `orders` table
     * created in app.data.db.DatabaseCallback: ref is its primary key, securityKey a column) is where the
     * orders kept on the device hold their security keys, so the key is read from that table by ref.
     */
    override fun getGuestSecurityKey(orderRef: String): String? {
        database.database.query("SELECT `securityKey` FROM `orders` WHERE `ref` = ?", arrayOf<Any?>(orderRef))
            .use { cursor ->
                return if (cursor.moveToFirst()) cursor.getString(0) else null
            }
    }
}
