// Left out of the build (build/left-out.txt): the first commit's lines that CatalogFragment.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: lines of CatalogFragment.kt edited so that it
// compiles (it is built): members and a listener that exist nowhere (comments at the sites), and lines edited
// earlier. The commits that changed the file give the proof for each: 15e00707,
// 3ffbf918.
package fr.rallelix.mcdplus.ui.catalog
import observers.observeEvents
import app.catalog.navigation.CatalogEventListener
class CatalogFragment : ComposeScreenFragment(), OrderFooterHost {
    private val catalogViewModel by viewModel<CatalogViewModel>()
    private val productsPresenter: CatalogProductsViewModel by viewModel()
    // CatalogViewModel holds no loadFromOfferDeepLink (no file holds its body; the offers list it would open is
    // left out).
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on every view creation, so the offer deep link is processed again whenever the view
        // is rebuilt.
        catalogViewModel.loadFromOfferDeepLink(viewModeldelegate.offersDeepLink)
    }
    // The entries' listener in the one-argument form exists nowhere (the project's CatalogEventListener takes
    // (fragment, branch) and is left out); the written CatalogScreen shows the entries without it.
    @Composable
    override fun Screen() {
        CatalogScreen(
            catalogProductsEventListener = CatalogEventListener(this),
        )
    }
}
