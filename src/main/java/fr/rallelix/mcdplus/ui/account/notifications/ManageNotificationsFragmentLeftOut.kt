// Left out of the build (build/left-out.txt): the first commit's lines that ManageNotificationsFragment.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ManageNotificationsFragment.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 095a947f, 3ffbf918, d496dcb1, dddc7298, b5f622f8, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.notifications
import com.google.common.util.concurrent.u_2
import extensions.setupSharedElementTransition
import utils.findNavController
import utils.observeEvents
import utils.observeState
import utils.updateInsets
class ManageNotificationsFragment : ComposeFragment(R.layout.fragment_account_manage_notifications) {
    override fun getItems(): List<Any> = listOf(viewModel)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            appBarLayout.updateInsets(29, false)
            content.updateInsets(23, true)
            u_2.b(toolbar, findNavController())
        }
    }
}
