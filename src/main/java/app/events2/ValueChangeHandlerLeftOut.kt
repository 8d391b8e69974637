// Left out of the build (build/left-out.txt): the first commit's lines that ValueChangeHandler.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of ValueChangeHandler.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 88e66d50, acc7ab6d.
package app.events2
import app.compose.screens.r1_2
import app.compose.screens.z3_2
import coroutines.d0_2
class ValueChangeHandler(
    val valueState: z3_2<z_2>,
    val resultState: r1_2<z_2>,
) : (Any?) -> Unit {
}
