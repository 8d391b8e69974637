// Left out of the build (build/left-out.txt): the first commit's lines that RegisterThanksFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of RegisterThanksFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6b4e2c2, 013fd68c.
package fr.rallelix.mcdplus.ui.register.thanks
import base.BaseFragment
import binding.ViewBindingDelegate
class RegisterThanksFragment : BaseFragment(R.layout.fragment_register_thanks) {
    private val binding by ViewBindingDelegate(FragmentRegisterThanksBinding::class.java, this)
    override fun observedViewModels(): List<RegisterThanksViewModel> =
}
