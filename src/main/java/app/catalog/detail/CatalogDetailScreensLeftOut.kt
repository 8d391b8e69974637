// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDetailScreens.kt no longer holds
// (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogDetailScreens.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d8ff9a7d.
package app.catalog.detail
import app.ui2.RewardScreens
fun CatalogDetailScreen(
) {
    RewardScreens.showCatalogScreen(
        catalogRef = catalogRef,
        showPrice = showPrice,
        eventsState = eventsState,
        onCatalogEntryClick = catalogDetailViewModel::chooseCatalogEntry,
        uiState = { uiState },
    )
}
