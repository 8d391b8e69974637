// Left out of the build (build/left-out.txt): the first commit's lines that FidelityFragment.kt no longer holds (9
// lines), moved here unchanged, in the declarations they stood in. Why: lines of FidelityFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e6b4e2c2,
// 3ffbf918, 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.fidelity
import base.BaseFragment
import base.BaseViewModel
import observers.observeEvents
import observers.observeState
import product.ProductViewModel
import viewbinding.ViewBindingDelegate
class FidelityFragment : BaseFragment(R.layout.fragment_fidelity) {
    private val binding by ViewBindingDelegate(FragmentFidelityBinding::class.java, this)
    override val sections: List<BaseViewModel>
}
