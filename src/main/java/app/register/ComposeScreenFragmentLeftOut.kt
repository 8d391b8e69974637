// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeScreenFragment.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeScreenFragment.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 06cacfeb,
// 3dfaced0; and the content call that, inside apply, ran the ComposeView's own Content() (itself, without end)
// instead of the fragment's: mended in place.
package app.register
import dialog.AlertDialogHandle
import viewmodel.observeViewModels
abstract class ComposeScreenFragment : Fragment(), NetworkResponse {
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            Content()
        }
    }
}
