// Left out of the build (build/left-out.txt): the first commit's lines that LazyGridItemProvider.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LazyGridItemProvider.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// cea61e95.
package app.callbacks
import app.compose.screens.ComposerImpl
class LazyGridItemProvider(
) : FlaggedBytes {
    override fun item(index: Int, key: Any, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        } else {
        }
    }
}
