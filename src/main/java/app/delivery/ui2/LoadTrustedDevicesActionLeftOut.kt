// Left out of the build (build/left-out.txt): the first commit's lines that LoadTrustedDevicesAction.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoadTrustedDevicesAction.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 104ce1d6.
package app.delivery.ui2
class LoadTrustedDevicesAction(
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        when (kind) {
            else -> {
                if (currentState is LoadedState) {
                    stateHolder.updateState(
                        state = LoadedState(
                            paginationMode = if (currentState.paginationMode === CoordinatesDto.ALL)
                                CoordinatesDto.MINIMUM
                            else
                                CoordinatesDto.ALL
                        )
                    )
                }
            }
        }
    }
}
