// Left out of the build (build/left-out.txt): the first commit's lines that the built EventDispatcher.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EventDispatcher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: d54284c1,
// 9131903e.
package app.catalog.detail
import app.events.CatalogItem
import app.ui.handlers.NavigateToSubCategory
class EventDispatcher(
) : Function1<CatalogItem, Unit> {
    override fun invoke(p1: CatalogItem) {
        when (selector) {
            else -> {
                when (p1) {
                    is NavigateToSubCategory -> onFirstHandler.invoke(p1)
                    is NavigateToMenu -> {
                        val product = p1.catalogProduct
                    }
                }
            }
        }
    }
}
