// Left out of the build (build/left-out.txt): the first commit's lines that RegisterConfirmFragment.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterConfirmFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 013fd68c, 3dfaced0.
package fr.rallelix.mcdplus.ui.register.confirm
import actions.ActionHandler
import base.McdPlusFragment
import base.McdPlusViewModel
import viewbinding.FragmentViewBindingDelegate
class RegisterConfirmFragment : McdPlusFragment(R.layout.fragment_register_confirm) {
    override val viewModels: List<McdPlusViewModel>
}
