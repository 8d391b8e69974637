// Left out of the build (build/left-out.txt): the first commit's lines that MessageDialog.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of MessageDialog.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 15e00707.
// The answers to the listener: `payload` is read from MessageDialogArgs, which carries none (no navigation
// argument of the project, ActionGlobalMessageDialog's ten included, holds a payload), and no class implements
// MessageDialogListener's answers; the buttons still close the sheet.
package fr.rallelix.mcdplus.ui.dialog
class MessageDialog : ComposeBottomSheet(), MessageDialogListener {
    private val lazyDialogContent by lazy { binding.content }
    override fun onViewCreated(
    ) {
        with(binding) {
            back.setOnClickListener {
                listener.onNegative(args.payload)
            }
            noButton.setOnClickListener {
                listener.onNegative(args.payload)
            }
            yesButton.setOnClickListener {
                listener.onPositive(args.payload)
            }
        }
    }
}
