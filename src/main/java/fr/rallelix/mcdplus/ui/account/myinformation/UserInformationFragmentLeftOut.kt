// Left out of the build (build/left-out.txt): the first commit's lines that UserInformationFragment.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// UserInformationFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e6b4e2c2, 3ffbf918, 18919bc8.
package fr.rallelix.mcdplus.ui.account.myinformation
import base.BaseLayoutFragment
import observers.observeEvents
import observers.observeState
import viewbinding.ViewBindingDelegate
class UserInformationFragment : BaseLayoutFragment(R.layout.fragment_account_user_information) {
    val binding: FragmentAccountUserInformationBinding by ViewBindingDelegate(FragmentAccountUserInformationBinding::class.java, this)
    override fun getItems(): List<Any> = listOf(viewModel)
}
