// Left out of the build (build/left-out.txt): the first commit's lines that McBoosterFragment.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of McBoosterFragment.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 095a947f,
// 547e5e76, 15e00707, 36407078, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.mcbooster
import app.coroutine.tasks.DispatchFunction
import extensions.addNavigationBarPadding
import extensions.addStatusBarPadding
import transition.setupSharedElementTransition
class McBoosterFragment : ComposeFragment(R.layout.fragment_mcbooster) {
    override fun getItems(): List<Any?> {
        return listOf(viewModel)
    }
    private val viewModel: McBoosterViewModel by viewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            binding.mcBoosterCard.root.addNavigationBarPadding(16)
        } else {
            binding.toolbar?.addStatusBarPadding(29, false)
        }
    }
}
