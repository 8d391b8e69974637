// Left out of the build (build/left-out.txt): the first commit's lines that CatalogDeepLinkFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogDeepLinkFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3ffbf918, 6928e15d, 06ea4d1a, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.deeplink
import extensions.appendSeparator
import extensions.findNavController
import extensions.isCurrentDestination
import extensions.observeEvents
class CatalogDeepLinkFragment : ComposeFragment(R.layout.fragment_catalog_deeplink) {
    fun navigateToDalleBexChooser(restaurant: Restaurant?) {
        findNavController(this).navigate(
        )
    }
}
class CatalogDeepLinkFragment : ComposeFragment(R.layout.fragment_catalog_deeplink) {
    override fun errorHandlingViewModels(): List<ErrorHandlingViewModel<*>> = listOf(
}
