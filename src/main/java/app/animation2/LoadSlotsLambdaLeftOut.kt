// Left out of the build (build/left-out.txt): the first commit's lines that LoadSlotsLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoadSlotsLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 13e44594,
// 8bb6643b.
package app.animation2
internal class LoadSlotsLambda(
) : suspend (UiState, Result2<List<AnimationSlot>>) -> Unit {
    override suspend operator fun invoke(event: UiState, slotsResult: Result2<List<AnimationSlot>>) {
        if (slots != null) {
            viewModel.updateState(SlotLoaded(uiState.restaurant, result))
        } else {
            viewModel.updateState(SlotLoaded(uiState.restaurant, viewModel.slotsByMonth))
        }
    }
}
