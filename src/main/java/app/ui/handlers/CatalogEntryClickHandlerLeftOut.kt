// Left out of the build (build/left-out.txt): the first commit's lines that CatalogEntryClickHandler.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogEntryClickHandler.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 5578f79b.
package app.ui.handlers
internal suspend fun CatalogEntryClickHandler(catalogEntry: CatalogEntry, catalogViewModel: CatalogViewModel) {
    when (catalogEntry) {
        is CatalogProduct -> {
            try {
            } catch (e: Exception) {
                jn0.d_2.a.m(e, "Error sending analytics for ${catalogEntry.title}")
            }
        }
    }
}
