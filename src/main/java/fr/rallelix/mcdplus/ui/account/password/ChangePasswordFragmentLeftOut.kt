// Left out of the build (build/left-out.txt): the first commit's lines that ChangePasswordFragment.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChangePasswordFragment.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3ffbf918, 013fd68c.
package fr.rallelix.mcdplus.ui.account.password
import base.BaseFragment
import observation.observeEvents
import observation.observeState
class ChangePasswordFragment : BaseFragment(R.layout.fragment_change_password) {
    override fun viewModels(): List<ViewModel> = listOf(viewModel)
}
