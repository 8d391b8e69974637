// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenManager.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenManager.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 8d0ba022, e8069265,
// 2baabc8b, 15e00707, 960aaef6, 60345975, 3dfaced0.
package app.flow
import logging.Logger3
class TokenManager(
    private val api: app.analytics2.FeatureFlags,
    private val providers: List<app.flow.ServiceProvider>,
) {
    suspend fun retrieveUserToken(uniqueCode: String): UserToken {
        return storedToken
            ?: IllegalStateException("Fail to get user token from code").let { error ->
                Logger3.error(error)
            }
    }
    suspend fun storeToken(uniqueCode: String): UserToken {
        (tokenStore.guestRepository as app.guest2.GuestAccountRepository).guestAccountStore.clearState()
    }
}
