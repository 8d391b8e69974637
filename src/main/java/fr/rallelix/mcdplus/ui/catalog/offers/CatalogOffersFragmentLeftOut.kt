// Left out of the build (build/left-out.txt): the first commit's lines that CatalogOffersFragment.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of CatalogOffersFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.offers
import base.BaseFragment
import base.BaseViewModel
internal class CatalogOffersFragment : BaseFragment(R.layout.fragment_catalog_offers) {
    override fun buildItems(): List<BaseViewModel> = listOf(offersViewModel, headerSection, footerSection)
}
