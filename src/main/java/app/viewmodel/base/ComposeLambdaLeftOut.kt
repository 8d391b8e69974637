// Left out of the build (build/left-out.txt): the first commit's lines that ComposeLambda.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of ComposeLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: a1211014,
// 3dfaced0.
package app.viewmodel.base
import app.order.dialog.ConfirmChangeRestaurantDialog
internal class ComposeLambda(
) {
    operator fun invoke(value: Any?) {
        when (opcode) {
            4 -> {
            }
        }
    }
}
