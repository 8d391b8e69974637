// Left out of the build (build/left-out.txt): the first commit's lines that MessageDialog.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of MessageDialog.kt edited so that
// it compiles. The commits that changed the file give the proof for each: 15e00707.
package fr.rallelix.mcdplus.ui.dialog
class MessageDialog : ComposeBottomSheet(), MessageDialogListener {
    private val lazyDialogContent by lazy { binding.content }
}
