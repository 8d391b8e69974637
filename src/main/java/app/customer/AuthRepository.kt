package app.customer

import app.config.AppConfig
import app.db.DatabaseHandle
import app.db.UserSession
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.flow.AuthToken
import app.flow.AuthToken2 as JWTToken
import app.flow.UserToken
import app.store.DataStoreHolder
import logging.Logger
import app.ready.NullHandler
import app.register.LazyServices
import app.startup4.Priority as AuthState
import app.startup4.AppInfo
import auth.AuthApi
import auth.verifier.CodeVerifierStore
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import data.loyalty.model.ResponseMapper
import dataflow.GuestAccountStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AuthRepository(
    val authApi:AuthApi,
    private val tokenStorage: DatabaseHandle,
    val pkceManager: CodeVerifierStore,
    val sessionStore: GuestAccountStore,
    private val appScope: CoroutineScope,
    private val dispatchers: LazyServices,
) :NullHandler, AppInfo {
    /**
     * This never changes, so state() always returns DEFAULT.
     */
    private val authState = AuthState.DEFAULT
    override val priority: AuthState get() {
        return authState
    }
    val tokenRef = AtomicReference("")
    private val guestModeFlow = MutableStateFlow(false)

    private val sessionMutex = Mutex()

    // suspends until the session state has been set once
   override suspend fun awaitReady() {
        // The flow only records that setGuestMode has run at least once; it holds true for guests
        // and signed-in users alike.
        guestModeFlow.filter { it }.first()
    }

    suspend fun loadStoredUser(): JWTToken? {
        // The session read is a blocking query, and Room refuses queries on the main thread: it runs on
        // the IO dispatcher, as the writes below do.
        val user = withContext(dispatchers.io) { tokenStorage.getUser() } ?: return null
        val guest = user.guest

        return if (guest) {
            AuthToken(user.accessToken)
        } else {
            // Signed-in rows must carry a refresh token; if one is missing this throws
            // IllegalStateException.
            val refreshToken = user.refreshToken ?: error("Refresh token null for authenticated user")
            UserToken(user.accessToken, refreshToken)
        }

    }

    suspend fun refreshToken(code: String): JWTToken? {
        return apiCall({ it.toToken() }) {
            authApi.refreshToken(
                refreshToken = code,
                clientId = AppConfig.clientId,
                clientSecret = AppConfig.clientSecret,
                grantType = "refresh_token"
            )
        }.getOrNull()
    }


    /**
     * Unlike the other requests, a failure here is thrown rather than returned as null.
     */
    suspend fun fetchClientToken(): JWTToken {
        return apiCall({ it.toToken() }) {
            authApi.clientCredentialsToken(
                clientId = AppConfig.clientId,
                clientSecret = AppConfig.clientSecret,
                grantType = "client_credentials"
            )
        }.getOrThrow()
    }

    suspend fun exchangeAuthCode(code: String): JWTToken? {
        return apiCall({ it.toToken() }) {
            authApi.exchangeAuthorizationCode(
                code = code,
                clientId = AppConfig.clientId,
                clientSecret = AppConfig.clientSecret,
                redirectUri = AppConfig.redirectUri,
                grantType = "authorization_code",
                codeVerifier = pkceManager.getCodeVerifier(),
            )
        }.let { jwtGrantResult ->
            Logger.i("Clear code verifier")
            // The verifier is cleared whether the exchange succeeded or failed, so each verifier
            // is sent at most once.
            pkceManager.clear()
            jwtGrantResult.let {
                if (it is Failure) {
                    Logger.w("Fail to get auth token ${it.error}")
                }
                it
            }
        }.getOrNull()
    }

    // runs the request, maps the body and turns any error into a failure result
    private suspend inline fun <T, R> apiCall(
        mapper: ResponseMapper<T, R>,
        errorBuilder: ApiErrorBuilder = ApiErrorBuilder(),
        block: suspend () -> T,
    ): Result2<R> {
        // Exceptions from both the request and the mapper become failure results.
        val result = kotlin.runCatching { Success(mapper.map(block())) }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        result.exceptionOrNull()?.let {
            Logger.e(it, "Error in api request : ${it.message}")
        }
        return result.getOrElse { it.toFailure(errorBuilder) }
    }

    /**
     * HTTP errors become NetworkFailure. Any other throwable, or an error while building the HTTP
     * error, becomes GenericFailure.
     */
    private fun Throwable.toFailure(errorBuilder: ApiErrorBuilder): Failure = kotlin.runCatching {
        (this as? HttpException)?.let { exception ->
            // the error body is parsed when present; a parse failure leaves it null
            val errorBody = exception.response()?.let { response ->
                kotlin.runCatching {
                    response.errorBody()?.let { body ->
                        DataStoreHolder.DATA_STORE.parseToJsonElement(body.string())
                    }
                }.getOrNull()
            }
            // errorBody is null when there is no response, no body or the body fails to parse.
            val httpError = HttpError(exception.code(), exception.message(), errorBody)
            errorBuilder.handler.handle(httpError)
        }?.let(::NetworkFailure)
    }.getOrNull() ?: GenericFailure(this)

    override fun initialize() {
        appScope.launch(dispatchers.io) {
            // A stored signed-in user gets a fresh token, and the session is cleared if the
            // refresh fails. A stored guest token is kept as is. With no stored user, a client
            // credentials token is fetched; if that fails too (offline), the app goes on as a
            // guest with no token.
            when (val token = loadStoredUser()) {
                // A refused renewal leaves no user: the app goes on as a guest, as with no stored user.
                is UserToken -> refreshToken(token.refreshToken)?.let { saveUser(it) }
                    ?: clearUserSession().also { saveClientTokenOrGuest() }
                is AuthToken -> saveUser(token)
                null -> saveClientTokenOrGuest()
            }
        }
    }

    private suspend fun saveClientTokenOrGuest() =
        runCatching { fetchClientToken() }.getOrNull()?.let { saveUser(it) } ?: setGuestMode(true)

    suspend fun clearUserSession() {
        sessionMutex.withLock {
            // not cancellable so the database work always completes
            withContext(dispatchers.io + NonCancellable) {
                tokenStorage.clearUser()
            }
        }
    }

    /*
    * Saves the token in the database and updates the guest mode state.
    * */
    suspend fun saveUser(token: JWTToken) {
        // The lock keeps saves and clears from interleaving. The guest flag is set inside it, so
        // it matches the row just written.
        sessionMutex.withLock {
            withContext(dispatchers.io + NonCancellable) {
                tokenStorage.upsertUser(
                    when (token) {
                        is AuthToken -> UserSession(
                            accessToken = token.accessToken,
                            refreshToken = null,
                            guest = true
                        )
                        is UserToken -> UserSession(
                            accessToken = token.accessToken,
                            refreshToken = token.refreshToken,
                            guest = false
                        )
                    }
                )
            }

            // update guest mode state
            setGuestMode(token is AuthToken)
        }

    }


    /*
    * Signs the token in (saveUser); no token (a failed exchange or refresh) clears the session,
    * as initialize does.
    * */
    suspend fun signIn(token: JWTToken?) {
        if (token != null) saveUser(token) else clearUserSession().also { saveUser(fetchClientToken()) }
    }

    /*
    * Stores the guest mode flag and marks the session state as set
    * */
    fun setGuestMode(boolean: Boolean) {
        Logger.i("Guest mode : $boolean")
        sessionStore.guestMode = boolean
        guestModeFlow.update { true }
    }
}
