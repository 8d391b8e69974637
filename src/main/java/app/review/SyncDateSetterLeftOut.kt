// Left out of the build (build/left-out.txt): the first commit's lines that the built SyncDateSetter.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SyncDateSetter.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5578f79b.
package app.review
import jn0.d_2
class SyncDateSetter(
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        runCatching {
        }.onFailure(d_2.a::l)
    }
}
