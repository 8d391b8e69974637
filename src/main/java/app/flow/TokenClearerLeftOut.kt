// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenClearer.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenClearer.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: f6d8c6e6, 960aaef6,
// 60345975, 3dfaced0.
package app.flow
import logging.Logger3
class TokenClearer(
    private val api: app.analytics2.FeatureFlags,
) {
    suspend fun clearToken() {
        Logger3.debug("clear token")
        (api as app.customer.AuthRepository).syncSession()
        // Runs after syncSession, so the cache is left intact if that call throws.
    }
}
