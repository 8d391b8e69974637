package linking

import user.AuthenticatedUser

/**
 * Links the account of the loaded user profile (DispatchSuspendLambda kind 22 loads the profile and
 * links it when it is an AuthenticatedUser).
 */
interface AccountLinker {
    val profileLoader: ProfileLoader

    suspend fun link(profile: AuthenticatedUser)

    interface ProfileLoader {
        suspend fun loadProfile(): Any?
    }
}
