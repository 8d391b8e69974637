package app.guestaccount

import app.di4.Result2
import app.guest.GuestAccount
import app.restaurant.GuestAccountRequest

/**
 * The guest account repository (app.guest2.GuestAccountRepository implements it): creates or updates the
 * guest account. Koin hands it to SettingsHolder, TokenProvider and RoomDatabaseProvider under this type.
 * Written: the interface exists nowhere; its one member is the one the implementation overrides.
 */
interface GuestAccountContract {
    suspend fun createOrUpdateGuestAccount(request: GuestAccountRequest): Result2<GuestAccount>
}
