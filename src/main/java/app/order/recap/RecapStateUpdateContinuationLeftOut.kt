// Left out of the build (build/left-out.txt): the first commit's lines that RecapStateUpdateContinuation.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// RecapStateUpdateContinuation.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 13e44594.
package app.order.recap
class RecapStateUpdateContinuation(val recapFragment: OrderRecapViewModel) : suspend (ViewState?) -> Unit {
    override suspend fun invoke(receivedState: ViewState?) {
        recapFragment.updateState(state.copy(order = updatedOrder))
    }
}
