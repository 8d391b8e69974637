package dataflow

import app.guest.GuestAccount

/**
 * In-memory session state shared through Koin: the guest account last created or updated, and
 * whether the stored token is the application's own (guest mode, no signed-in user).
 */
class GuestAccountStore {
    @Volatile
    var guestAccount: GuestAccount? = null

    @Volatile
    var guestMode: Boolean = false
}
