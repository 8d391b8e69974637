// Left out of the build (build/left-out.txt): the first commit's lines that the built LoadTrustedDevicesAction.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// LoadTrustedDevicesAction.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 104ce1d6.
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
