// Left out of the build (build/left-out.txt): the first commit's lines that RecalculateCartStateLambda.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// RecalculateCartStateLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 13e44594.
package app.cart3
class RecalculateCartStateLambda (
) {
    suspend fun run() {
        viewModel.updateState(
        )
    }
}
