// Left out of the build (build/left-out.txt): the first commit's lines that the built SubCatalogRoute.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SubCatalogRoute.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 41cdc7e3.
package app.analytics
data class SubCatalogRoute(val restaurant: Restaurant?) : ShippingModeNavDestination(
) {
    init {
        // The section() pair goes in with the restaurant fields; a null restaurant sends empty
        val context = section()
        addParameters(mapOf(
            context.toPair(),
        ))
    }
}
