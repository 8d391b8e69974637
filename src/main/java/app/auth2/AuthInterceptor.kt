package app.auth2

import okhttp3.internal.http.RealInterceptorChain
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.Interceptor
import logging.Logger
import org.koin.core.context.GlobalContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 拦截 token
 */
class AuthInterceptor(
    private val tokenRefresher: TokenService,
    private val tokenChecker: StringFilter,
    private val chain: RequestTransformer
) : Interceptor, KoinComponent {

    override fun intercept(chain: Chain): Response {
        var request = (chain as RealInterceptorChain).request()
        // A token is added only for URLs accepted by tokenChecker, and never when the request
        // carries a "No-Authentication" header. The checkers match whole URLs (the backend's base URL
        // followed by anything), so the whole URL is passed, not only its host.
        if (tokenChecker.matches(request.url.toString()) && request.headers["No-Authentication"] == null) {
            // intercept is not a suspend function, so the calling thread blocks until the token is
            // read.
            val token = runBlocking(EmptyCoroutineContext) { tokenRefresher.getToken() }
            Logger.d("${request.url} -> saved token = ${if (token != null) "***" else null}")
            if (token != null) {
                request = request.newBuilder()
                    .addHeader("Authorization", "Bearer ${token.accessToken}")
                    .build()
                // this.chain is the RequestTransformer field, not the Chain parameter; it runs
                // only after a token was added.
                request = this.chain.transform(request)
            }
        }
        return chain.proceed(request)
    }

    override fun getKoin(): Koin = GlobalContext.get()
}
