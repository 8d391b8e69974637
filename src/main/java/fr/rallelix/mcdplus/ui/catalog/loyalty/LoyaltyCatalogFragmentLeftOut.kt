// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyCatalogFragment.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: the screen's import names a package
// that exists nowhere (3dfaced0); the navigator needs the fragment it navigates from, which inject() without
// parameters cannot give it.
package fr.rallelix.mcdplus.ui.catalog.loyalty
import loyaltycatalog.LoyaltyCatalogScreen
class LoyaltyCatalogFragment : ComposeScreenFragment() {
    val lazyModel: LoyaltyCatalogNavigator by inject()
}
