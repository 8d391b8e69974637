/*
 * Passes SingletonParcelable and 4 to ErrorHandlingViewModel, and answers every error by
 * processing SingletonParcelable again.
 */
package app.state.viewmodel

import androidx.lifecycle.SavedStateHandle
import tracking.AnalyticsTracker
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.loyalty.LoyaltyEnrollUseCase

class StateViewModel(

    handle: SavedStateHandle,
    val repository: LoyaltyEnrollUseCase,
    val tracker: AnalyticsTracker

) : ErrorHandlingViewModel(handle, SingletonParcelable, 4) {

    /**
     * Neither the exception nor the state is inspected, so every error gets the same response and
     * false.
     */
    override suspend fun onError(error: Exception, state: UiState): Boolean {

        process(SingletonParcelable)
        return false
    }
}
