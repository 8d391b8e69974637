// Left out of the build (build/left-out.txt): the first commit's lines that StateTransitionLambda.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of StateTransitionLambda.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594, 8bb6643b.
package app.animation
class StateTransitionLambda(
) {
    suspend operator fun invoke(state: UiState) {
        when (kind) {
            3 -> {
                vm.updateState(EmptyParcelable)
                vm.updateState(state)
            }
        }
    }
}
