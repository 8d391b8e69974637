// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeBottomSheet.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeBottomSheet.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 013fd68c,
// 06cacfeb, 3dfaced0.
package app.register
import base.BaseDialogFragment
import dialog.AlertDialogHandle
import viewmodel.observeViewModels
abstract class ComposeBottomSheet : BaseDialogFragment(), NetworkResponse {
}
