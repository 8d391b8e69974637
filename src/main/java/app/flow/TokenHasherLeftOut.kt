// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenHasher.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenHasher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 960aaef6, 60345975,
// ff9d7804, 3dfaced0.
package app.flow
import logging.Logger3
class TokenHasher(
    private val api: app.analytics2.FeatureFlags,
) {
    suspend fun hashToken(): String {
        if (codeVerify == null) {
            Logger3.warn("Memory code verifier is null, fallback on shared pref")
        }
    }
}
