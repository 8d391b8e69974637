// Left out of the build (build/left-out.txt): the first commit's lines that the built CatalogHeaders.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CatalogHeaders.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: bf9fd1ba.
package fr.rallelix.mcdplus.ui.catalog
fun CatalogCategory.toNutriscoreHeader(): CatalogHeader.NutriscoreHeader? {
    return when {
        isNutriscore() -> description?.let { CatalogHeader.NutriscoreHeader(text = it) }
    }
}
