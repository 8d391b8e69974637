// Left out of the build (build/left-out.txt): the first commit's lines that the built AuthRepository.kt no longer
// holds (19 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AuthRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 4bbd2a3c,
// 8d0ba022, 960aaef6, 60345975, ff9d7804, ce0460fd, 10a00b9b, c821f4c5, d6d4e2af, 3dfaced0. initialize's refused
// renewal line is mended in place (it cleared the session and fetched no token, so the home stayed loading).
package app.customer
import app.flow.JWTToken
import app.logging.Logger3
import app.startup4.AuthState
import app.analytics2.FeatureFlags
class AuthRepository(
    private val pkceManager: CodeVerifierStore,
) :NullHandler, FeatureFlags {
    override fun state(): AuthState {
    }
    private val tokenRef = AtomicReference("")
   override suspend fun awaitReady() {
    }
    suspend fun loadStoredUser(): JWTToken? {
        val user = tokenStorage.getUser() ?: return null
    }
    suspend fun exchangeAuthCode(code: String): JWTToken? {
        return apiCall({ it.toToken() }) {
            authApi.exchangeAuthCode(
                authCode = code,
                codeVerifier = pkceManager.codeVerifier(),
            )
        }.let { jwtGrantResult ->
            Logger3.info("Clear code verifier")
            jwtGrantResult.let {
                if (it is Failure) {
                    Logger3.warn("Fail to get auth token ${it.error}")
                }
            }
        }.getOrNull()
    }
    private suspend inline fun <T, R> apiCall(
    ): Result2<R> {
        result.exceptionOrNull()?.let {
            Logger3.error(it, "Error in api request : ${it.message}")
        }
    }
    private fun Throwable.toFailure(errorBuilder: ApiErrorBuilder): Failure = kotlin.runCatching {
        (this as? HttpException)?.let { exception ->
            val errorBody = exception.response()?.let { response ->
                kotlin.runCatching {
                    response.errorBody()?.let { body ->
                        DataStoreHolder.DATA_STORE.a(body.string(), pj0.w1_2.b)
                    }
                }.getOrNull()
            }
            errorBuilder.errorMapper.map(httpError)
        }?.let(::NetworkFailure)
    }.getOrNull() ?: GenericFailure(this)
    override fun initialize() {
        appScope.launch(dispatchers.io) {
            when (val token = loadStoredUser()) {
                is UserToken -> refreshToken(token.refreshToken)?.let { saveUser(it) } ?: clearUserSession()
            }
        }
    }
    fun setGuestMode(boolean: Boolean) {
        Logger3.info("Guest mode : $boolean")
    }
}
