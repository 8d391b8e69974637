package coroutine

import app.events3.UiState
import app.loyalty2.LoyaltyDispatchReference
import lp.DeepLinkRequest

// Forwards an error and the current state to the request's error handler; both ids behave the same.
class ErrorHandlerLambda(val id: Int, val req: DeepLinkRequest) {

    /**
     * Fails with ClassCastException unless onError is a LoyaltyDispatchReference; id plays no
     * part.
     */
    suspend operator fun invoke(error: Exception, input: UiState) {
        (req.onError as LoyaltyDispatchReference).invoke(error, input)
    }
}
