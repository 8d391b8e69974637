package payment.webauth

import android.net.Uri
import androidx.core.net.toUri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import app.payment.nav2.DorneVexViewModel
import dornevex.RedirectionInProgress
import dornevex.VerificationFailureEvent

/**
 * A callback checking whether a url loaded during the authentication is a redirection for the current meal voucher account.
 * When it carries the expected state and a code, the token retrieval is started with that code, unless one is already running.
 * When the state doesn't match or the code is absent, a verification failure event is posted.
 */
internal class AcsRedirectHandler(
    private val viewModel: DorneVexViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        val config = viewModel.authConfig
        val filters = config.filters
        // Throws IllegalArgumentException when no filter exists for the current account.
        val redirectType = requireNotNull(filters[viewModel.dorneVexAccount]) { "Required value was null." }

        fun Uri.state() = getQueryParameter("state")
        fun Uri.code() = getQueryParameter("code")

        // Urls that are not the expected redirection are ignored, with neither a failure nor a
        // token request.
        if (redirectType.matches(url.toUri())) {
            val matchingRedirectType = requireNotNull(filters[viewModel.dorneVexAccount]) { "Required value was null." }
            var code = url.toUri().code()
            // A code whose state differs from config.state is dropped, so the redirect counts as a
            // failure.
            if (!(matchingRedirectType.matches(url.toUri()) && url.toUri().state() == config.state)) {
                code = null
            }

            if (code == null) {
                // trySend never suspends; the event is lost if the channel is full or closed.
                viewModel.eventChannel.trySend(VerificationFailureEvent)
            } else {
                // The swap is atomic, so only the first valid redirect starts a token retrieval;
                // repeats do nothing.
                val previousRequest = viewModel.redirectRequest.getAndUpdate { RedirectionInProgress }
                if (previousRequest !is RedirectionInProgress) {
                    viewModel.viewModelScope.launch {
                        viewModel.retrieveToken(code)
                    }
                }
            }
        }
    }
}
