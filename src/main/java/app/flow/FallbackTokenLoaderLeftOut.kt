// Left out of the build (build/left-out.txt): the first commit's lines that the built FallbackTokenLoader.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FallbackTokenLoader.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ff9d7804,
// 3dfaced0.
package app.flow
class FallbackTokenLoader(
    private val api: app.analytics2.FeatureFlags,
) {
    suspend fun loadFallback(): app.flow.AuthToken2? {
        val token = (api as app.customer.AuthRepository).loadCachedToken() ?: return null
    }
}
