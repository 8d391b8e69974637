// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelStateUpdater.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewModelStateUpdater.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594.
package app.cart3
class ViewModelStateUpdater(
) {
    suspend fun update() {
        when(caseIndex) {
            0 -> {
                if (state != null) {
                    viewModel.updateState(state.copy(offerAvailableCount = available))
                }
            }
            else -> {
                if (state != null) {
                    viewModel.updateState(state.copy(locality = viewModel.localityProvider.getLocality()))
                }
            }
        }
    }
}
