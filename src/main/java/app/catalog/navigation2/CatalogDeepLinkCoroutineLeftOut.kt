// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDeepLinkCoroutine.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDeepLinkCoroutine.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 44533d36, 3dfaced0.
package app.catalog.navigation2
import app.events.CatalogEvent
class CatalogDeepLinkCoroutine(
) {
    suspend fun run() {
        when (tag) {
            0 -> {
                viewModel.favoriteStore.clear()
            }
        }
    }
}
