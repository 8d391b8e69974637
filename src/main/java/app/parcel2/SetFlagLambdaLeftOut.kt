// Left out of the build (build/left-out.txt): the first commit's lines that SetFlagLambda.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: its callers (CheckedChangeAdapter kind 0,
// RadioGroupListener kind 0) pass it to the view model's launch in the suspend-lambda form (viewModel, value, null,
// index); the class now takes that form and is the suspend function launch runs.
package app.parcel2
class SetFlagLambda(
) {
    suspend operator fun invoke() {
    }
}
