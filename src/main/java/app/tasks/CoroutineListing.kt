package app.tasks

import app.login.actions.LoginResultViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import kotlin.coroutines.Continuation

/**
 * One coroutine body class shared by several callers (the shrinker's merged suspend lambda), run as the block of a
 * launch; the continuation passed to the constructor is always null. [kind] picks the body and the type [target]
 * is cast to. Written from its one creator (the class exists nowhere): kind 8, the login result's start.
 */
class CoroutineListing(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                // Inferred from LoginResultViewModel, which launches this once it has read the authorization code of
                // the OAuth redirect and opened its result channel: the code is exchanged for the customer's tokens
                // and signed in (TokenManager.retrieveUserToken, which falls back on a customer already stored), and
                // the outcome, signed in or not, is sent to the screen (OAuthResultScreen), which goes home or back.
                val viewModel = target as LoginResultViewModel
                val signedIn = runCatching { viewModel.tokenManager.retrieveUserToken(viewModel.authorizationCode) }
                    .onFailure { Logger.e(it, "Login result: " + it.message) }
                    .isSuccess
                viewModel.resultChannel.send(signedIn)
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
