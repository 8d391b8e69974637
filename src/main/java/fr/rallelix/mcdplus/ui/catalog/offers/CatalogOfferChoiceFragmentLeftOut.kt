// Left out of the build (build/left-out.txt): the first commit's lines that CatalogOfferChoiceFragment.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CatalogOfferChoiceFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 06ea4d1a, 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.catalog.offers
import base.BaseFragment
import base.BaseViewModel
import com.bumptech.glide.d_2
import transitions.FadeThroughTransition
internal class CatalogOfferChoiceFragment : BaseFragment(R.layout.fragment_catalog_detail) {
    override fun buildItems(): List<BaseViewModel> = listOf(viewModel)
    override fun onViewCreated(
    ) {
        enterTransition = FadeThroughTransition()
        binding.toolbar.setupNavigation(d_2.b0(this))
    }
}
