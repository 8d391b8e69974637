// Left out of the build (build/left-out.txt): the first commit's lines that AnimationViewModel.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of AnimationViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6cd55b0, 3dfaced0.
package app.animation2
internal abstract class AnimationViewModel constructor(
) : ErrorHandlingViewModel(saveStateHandle, InitialAnimationState, 4) {
}
