// Left out of the build (build/left-out.txt): the first commit's lines that IngredientViewModel.kt no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of IngredientViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f82cd72d, 3dfaced0.
package app.common.mvi
class IngredientViewModel(
    val repository: AnalyticsTracker,
) : ErrorHandlingViewModel(savedStateHandle, SingletonParcelable) {
}
