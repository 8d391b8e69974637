// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeDialogFragment.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeDialogFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 013fd68c,
// 06cacfeb, 3dfaced0; and the content call that, inside apply, ran the ComposeView's own Content() (itself,
// without end) instead of the fragment's: mended in place.
package app.register
import base.BaseDialogFragment
import dialog.AlertDialogHandle
import viewmodel.observeViewModels
abstract class ComposeDialogFragment(
) : BaseDialogFragment(), NetworkResponse {
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setContent {
                Content()
            }
        }
    }
}
