// Left out of the build (build/left-out.txt): the first commit's lines that OrderRecapSuspendAction.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderRecapSuspendAction.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 740a24fe.
package app.order.recap
internal class OrderRecapSuspendAction(val stepIndex: Int, val recapViewModel: OrderRecapViewModel) {
    suspend operator fun invoke() = when (stepIndex) {
        3    -> {
            recapViewModel.state<State.Loaded>()?.let { loadedState ->
                val isParkingOrder = loadedState.order.isClickAndReadyParking()
                    && !loadedState.order.isInjected()
            }
            }
    }
}
