// Left out of the build (build/left-out.txt): the first commit's lines that GetHelpFragment.kt no longer holds (7
// lines), moved here unchanged, in the declarations they stood in. Why: lines of GetHelpFragment.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 3ffbf918,
// 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.order.recap.gethelp
import base.BaseFragment
import base.BaseViewModel
import bindingdelegate.FragmentViewBindingDelegate
import observers.observeEvents
class GetHelpFragment : BaseFragment(R.layout.fragment_get_help) {
    override val children: List<BaseViewModel>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setupNavigation(com.bumptech.glide.d_2.b0(this))
    }
}
