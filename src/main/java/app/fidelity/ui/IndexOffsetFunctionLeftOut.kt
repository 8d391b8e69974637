// Left out of the build (build/left-out.txt): the first commit's lines that IndexOffsetFunction.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of IndexOffsetFunction.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// acc7ab6d.
package app.fidelity.ui
import app.compose.screens.r1_2
class IndexOffsetFunction(
    @JvmField val sizeState: r1_2<f_2>,
) : (c_2) -> j_2 {
}
