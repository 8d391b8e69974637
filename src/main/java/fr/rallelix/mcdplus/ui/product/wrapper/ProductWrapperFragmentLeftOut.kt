// Left out of the build (build/left-out.txt): the first commit's lines that ProductWrapperFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductWrapperFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.product.wrapper
import base.BaseFragment
import base.BaseViewModel
import viewbinding.FragmentViewBindingDelegate
class ProductWrapperFragment : BaseFragment(R.layout.fragment_product_wrapper) {
    override fun getPages(): List<BaseViewModel> = listOf(koinViewModel)
}
