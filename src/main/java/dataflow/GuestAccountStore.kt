package dataflow

import app.guest.GuestAccount
import app.restaurant.GuestAccountRequest
import kotlinx.coroutines.flow.MutableStateFlow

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
     * The details the guest last entered (SignUpUseCase keeps them here before creating the
     * account), null until then; RoomDatabaseProvider.createDatabase() reads them back.
     * Inferred (both files name it; its type is what SignUpUseCase writes).
     */
    @JvmField
    val state = MutableStateFlow<GuestAccountRequest?>(null)

    /**
     * Inferred (TokenManager.storeToken calls it, once a code has been exchanged and before
     * the user is signed in): the guest account is dropped. Guest mode stays with AuthRepository.setGuestMode.
     */
    fun clearState() {
        guestAccount = null
    }
}
