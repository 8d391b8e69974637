// Left out of the build (build/left-out.txt): the first commit's lines that UserInformationUpdateFragment.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// UserInformationUpdateFragment.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: e6b4e2c2, 3ffbf918, 18919bc8.
package fr.rallelix.mcdplus.ui.account.myinformation.update
import base.BaseLayoutFragment
import observers.observeEvents
import observers.observeState
import viewbinding.ViewBindingDelegate
class UserInformationUpdateFragment : BaseLayoutFragment(R.layout.fragment_user_information_update) {
    val binding: FragmentUserInformationUpdateBinding by ViewBindingDelegate(FragmentUserInformationUpdateBinding::class.java, this)
    override fun getItems(): List<Any> = listOf(updateState)
}
