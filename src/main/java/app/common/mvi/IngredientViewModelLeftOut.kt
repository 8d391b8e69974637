// Left out of the build (build/left-out.txt): the first commit's lines that IngredientViewModel.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: the view model's unread retry policy names
// cyvevia.AnalyticsBridge, which is left out (its CatalogCode exists nowhere).
package app.common.mvi
import cyvevia.AnalyticsBridge
class IngredientViewModel(
) : ErrorHandlingViewModel(savedStateHandle, SingletonParcelable) {
    public val retryPolicy: AnalyticsBridge = AnalyticsBridge(2)
}
