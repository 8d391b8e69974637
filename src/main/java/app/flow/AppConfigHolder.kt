package app.flow

import app.auth2.TokenService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the start-up token check (DispatchSuspendLambda kind 0) works on: the token source it asks
 * first, the requester of a guest token it uses when no token came back, and the flag it sets once
 * the check is done.
 */
interface AppConfigHolder {
    val tokenSource: TokenService
    val guestTokenRequester: GuestTokenRequester

    /** False until the token check has finished. */
    val initialized: MutableStateFlow<Boolean>

    /** Asks the backend for a guest token when no token is stored. */
    interface GuestTokenRequester {
        suspend fun request()
    }
}
