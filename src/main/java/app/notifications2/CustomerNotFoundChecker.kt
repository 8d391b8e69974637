/*
 * Error handler for a view model that starts in InitialState. It claims only
 * CustomerOrTokenNotFound by reporting AncvErrorCode and returning true. Every other exception
 * returns false without any report.
 */
package app.notifications2

import app.analytics2.RestaurantSelector
import app.analytics2.UserProfileSync
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.tracking.AnalyticsTracker
import fr.rallelix.mcdplus.domain.register.CustomerOrTokenNotFound

class CustomerNotFoundChecker(
    val accountRepository: RestaurantSelector,
    val sessionStore: UserProfileSync,
    val logger: AnalyticsTracker
) : ErrorHandlingViewModel(initialState = InitialState) {
    public override suspend fun onError(exception: Exception, state: UiState): Boolean {
        if (exception !is CustomerOrTokenNotFound) {
            return false
        }
        reportError(AncvErrorCode)
        return true
    }
}
