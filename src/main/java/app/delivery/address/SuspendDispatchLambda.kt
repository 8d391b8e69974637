package app.delivery.address

import android.net.Uri
import app.login.actions.LoginSuccessEvent
import app.login.actions.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One coroutine body class shared by several callers (the shrinker's merged suspend lambda), run as the block of a
 * launch; the continuation passed to the constructor is always null. [kind] picks the body and the types
 * [target] and [owner] are cast to. Written from its creators (the class exists nowhere; app.lottie's
 * SuspendDispatchLambda is another lambda under the same simple name): kind 1, the login web view's OAuth
 * redirect. Its other creators (MultiSuspendLambda kinds 9, 14, 26) are left out, and so are their bodies.
 */
class SuspendDispatchLambda(
    private val target: Any?,
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                // Inferred from LoginWebViewClient, which launches this on the login view model when the login page
                // redirects to the app's redirect URI (exampleapp://oauth/login): the authorization code it carries is
                // exchanged, with the PKCE verifier the login's start saved, and signed in (TokenManager.storeToken),
                // and the view model sends LoginSuccessEvent (sent nowhere else), on which LoginEventHandler hands the
                // log-in on to the login coordinator. A redirect with no code, or a refused exchange, throws and goes
                // to the view model's error handling.
                val viewModel = owner as LoginViewModel
                val code = Uri.parse(target as String).getQueryParameter("code")
                    ?: throw IllegalStateException("No authorization code in the login redirect")
                viewModel.tokenStore.storeToken(code)
                viewModel.sendEvent(LoginSuccessEvent)
            }
            else -> throw IllegalArgumentException("Unknown kind: $kind")
        }
    }
}
