// Left out of the build (build/left-out.txt): the first commit's lines that the built AuthInterceptor.kt no longer
// holds (18 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AuthInterceptor.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5df623f9,
// 78adba8f, 960aaef6.
package app.auth2
import app.chain.RealChain
import app.component.KoinHolder
import app.container.ScopeHolder
import app.http.Chain
import app.http.HttpResponseBody
import app.http.RequestInterceptor
import app.logging.Logger3
import app.ui3.PermissionDialogs
class AuthInterceptor(
) : RequestInterceptor, KoinHolder {
    override fun intercept(chain: Chain): HttpResponseBody {
        var request = (chain as RealChain).request()
        // A token is added only for hosts accepted by tokenChecker, and never when the request
        // carries a "No-Authentication" header.
        if (tokenChecker.matches(request.url.host) && request.headers["No-Authentication"] == null) {
            val token = CoroutineLauncher.runBlocking(EmptyCoroutineContext) { tokenRefresher.getToken() }
            Logger3.d("${request.url} -> saved token = ${if (token != null) "***" else null}")
            if (token != null) {
                request = request.newBuilder()
                    .addHeader("Authorization", "Bearer ${token.accessToken()}")
            }
        }
    }
    override fun getKoin(): ScopeHolder = PermissionDialogs.getKoinInstance()
}
