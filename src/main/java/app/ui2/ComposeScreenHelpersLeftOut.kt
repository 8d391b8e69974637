// Left out of the build (build/left-out.txt): the first commit's lines that ComposeScreenHelpers.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeScreenHelpers.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014.
package app.ui2
import app.theme.FontCache
object ComposeScreenHelpers {
    fun PlaceholderColumn(modifier: Modifier) {
        Column(
            modifier = modifier.padding(
                horizontal = FontCache.cache.current.large,
                vertical = FontCache.cache.current.xnormal,
            ),
        ) {
        }
    }
}
