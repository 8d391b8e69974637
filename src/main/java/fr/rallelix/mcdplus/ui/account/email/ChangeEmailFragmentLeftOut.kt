// Left out of the build (build/left-out.txt): the first commit's lines that ChangeEmailFragment.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of ChangeEmailFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 3ffbf918, 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.email
import base.BaseFragment
import com.bumptech.glide.d_2
import observers.observeEvents
import observers.observeState
import viewbinding.FragmentViewBindingDelegate
class ChangeEmailFragment : BaseFragment(R.layout.fragment_change_email) {
    override fun getItems(): List<*> = listOf(viewModel)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { d_2.b0(this).navigateUp() }
    }
}
