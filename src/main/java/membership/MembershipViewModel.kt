package membership

import profile.UserProvider

/**
 * The membership screen's state holder: DispatchSuspendLambda kind 26 refreshes the session, reads
 * the current user and submits it as a MembershipState.
 */
interface MembershipViewModel {
    val userProvider: UserProvider

    suspend fun submit(state: MembershipState)
}
