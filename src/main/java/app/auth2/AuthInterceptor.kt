package app.auth2

import app.chain.RealChain
import app.component.KoinHolder
import app.container.ScopeHolder
import coroutines.CoroutineLauncher
import app.http.Chain
import app.http.HttpResponseBody
import app.http.RequestInterceptor
import logging.Logger
import app.ui3.PermissionDialogs
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 拦截 token
 */
class AuthInterceptor(
    private val tokenRefresher: TokenService,
    private val tokenChecker: StringFilter,
    private val chain: RequestTransformer
) : RequestInterceptor, KoinHolder {

    override fun intercept(chain: Chain): HttpResponseBody {
        var request = (chain as RealChain).request()
        // A token is added only for hosts accepted by tokenChecker, and never when the request
        // carries a "No-Authentication" header.
        if (tokenChecker.matches(request.url.host) && request.headers["No-Authentication"] == null) {
            // intercept is not a suspend function, so the calling thread blocks until the token is
            // read.
            val token = CoroutineLauncher.runBlocking(EmptyCoroutineContext) { tokenRefresher.getToken() }
            Logger.d("${request.url} -> saved token = ${if (token != null) "***" else null}")
            if (token != null) {
                request = request.newBuilder()
                    .addHeader("Authorization", "Bearer ${token.accessToken()}")
                    .build()
                // this.chain is the RequestTransformer field, not the Chain parameter; it runs
                // only after a token was added.
                request = this.chain.transform(request)
            }
        }
        return chain.proceed(request)
    }

    override fun getKoin(): ScopeHolder = PermissionDialogs.getKoinInstance()
}
