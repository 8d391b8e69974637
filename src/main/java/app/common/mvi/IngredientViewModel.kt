package app.common.mvi

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import dallebex.DalleBexProvider2
import talradex.ChoiceNavigator
import cyvevia.AnalyticsBridge

class IngredientViewModel(
    savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsTracker,
    val tracker: ChoiceNavigator,
    val logger: DalleBexProvider2,
) : ErrorHandlingViewModel(savedStateHandle, SingletonParcelable) {

    /**
     * This is read once at construction from saved state. It is null when the key is absent.
     */
    public val firstIngredientTitle: String? = savedStateHandle["firstIngredientTitle"]

    /** The product title from the screen's arguments, read the same way; null when absent. */
    public val productName: String? = savedStateHandle["productTitle"]
    public val retryPolicy: AnalyticsBridge = AnalyticsBridge(2)

    /**
     * Every exception replaces the state with ErrorState, and true is always returned.
     * localizedMessage may be null.
     */
    override suspend fun onError(err: Exception, currentState: UiState): Boolean {
        setState(ErrorState(err.localizedMessage, err))
        return true
    }
}
