/*
 * A view model holding a token provider, a token resolver and a tracker; its emitResult reports an
 * obtained token as TokenRetrieved and a missing one as EmptyToken.
 */
package app.webbridge

import tracking.AnalyticsTracker
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.flow.AuthToken2
import app.flow.ServiceProvider
import app.flow.TokenResolver

class AuthCoordinator(
    val tokenService: ServiceProvider,
    val baseUrlService: TokenResolver,
    val storage: AnalyticsTracker,
) : ErrorHandlingViewModel() {

    override suspend fun onError(
        e: Exception,
        state: UiState,
    ): Boolean {
        // Returns false for every exception and state.
        return false
    }

    companion object {
        suspend fun emitResult(c: AuthCoordinator, token: AuthToken2?) {
            if (token != null) c.sendEvent(TokenRetrieved(token.accessToken)) else c.sendEvent(EmptyToken)
        }
    }
}
