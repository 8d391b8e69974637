// Left out of the build (build/left-out.txt): the first commit's lines that MessageDialogArgs.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: the last parameter takes a comma before the
// payload that MessageDialog reads (args.payload).
package app.dialog3
class MessageDialogArgs(
    val buttonsOnTwoLines: Boolean
) : NavArgs
