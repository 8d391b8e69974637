// Left out of the build (build/left-out.txt): the first commit's lines that the built DidomiCacheCleaner.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DidomiCacheCleaner.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 960aaef6,
// 60345975.
package app.didomi
import logging.Logger3
class DidomiCacheCleaner(
) {
    fun clearAll() {
        try {
        } catch (ex: Throwable) {
            Logger3.instance.e(ex,"Fail to clean Didomi")
        }
    }
}
