// Left out of the build (build/left-out.txt): the first commit's lines that CatalogOfferChoiceScreen.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: CatalogScreenPreviews is left out
// (its sample entries are another version's CatalogProduct, its list ProductScreens waits on ProviderHandle); the
// screen shows its state through app.ui2.showCatalogScreen instead.
package app.ui.bridge
object CatalogOfferChoiceScreen {
    internal fun OfferChoiceContent(
    ) {
        CatalogScreenPreviews.CatalogContent(
            viewState = viewState,
        )
    }
}
