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

    /**
     * Inferred (decision (a): TokenManager.storeToken calls it, once a code has been exchanged and before
     * the user is signed in): the guest account is dropped. Guest mode stays with AuthRepository.setGuestMode.
     */
    fun clearState() {
        guestAccount = null
    }
}
