// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenServiceImpl.kt no longer
// holds (7 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenServiceImpl.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 5df623f9,
// 1d9668cb, 3dfaced0.
// What was dropped, and the proof: TokenServiceImpl's app.flow.ServiceProvider parameter names a class that exists
// nowhere; a failed renewal clears the session through AuthRepository.
package app.auth2
import app.flow.ServiceProvider
import app.flow.TokenClearer
class TokenServiceImpl(
    private val tokenProvider: ServiceProvider,
    private val sessionSaver: TokenClearer
) : TokenService {
    override suspend fun getToken() = tokenProvider.repository.getToken()
    override suspend fun refreshToken() = tokenRefresh.invoke()
    override suspend fun saveSession() {
        sessionSaver.invoke()
    }
}
