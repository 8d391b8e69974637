// Left out of the build (build/left-out.txt): the first commit's lines that CatalogFragment.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707,
// 3ffbf918.
package fr.rallelix.mcdplus.ui.catalog
import observers.observeEvents
class CatalogFragment : ComposeScreenFragment(), OrderFooterHost {
    private val catalogViewModel by viewModel<CatalogViewModel>()
    private val productsPresenter: CatalogProductsViewModel by viewModel()
}
