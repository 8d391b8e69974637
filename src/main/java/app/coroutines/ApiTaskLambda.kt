package app.coroutines

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.news.model.NewsSection
import fr.rallelix.mcdplus.data.restaurant.RestaurantMemoryCacheDataSource
import fr.rallelix.mcdplus.data.restaurant.RestaurantSuspendAction
import fr.rallelix.mcdplus.domain.order.model.QrCodeImage
import app.login.actions.LoginViewModel
import app.login.actions.UrlState
import app.config.AppConfig
import app.state.DtoMapper
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.order4.OrderRemoteDataSource
import app.order4.SuspendCallDispatcher
import retrofit2.HttpException
import retrofit2.Response
import kotlinx.serialization.json.JsonElement
import urls.LoginUrlBuilder
import news.NewsMapper
import app.news.NewsRepository
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * A single suspend lambda type whose behaviour is chosen by kind. The meaning of argument, first,
 * second and third depends on which constructor filled them.
 */
class ApiTaskLambda private constructor(private val kind: Int) : suspend (Any?) -> Any? {

    /**
     * Each constructor stores its values in different slots, so a handler must read the slots that
     * its matching constructor filled.
     */
    private var argument: Any? = null
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null

    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        argument = value1
        first = value2
        second = value3
        third = value4
    }

    constructor(value1: Any?, value2: Any?, value3: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        first = value1
        second = value2
        third = value3
    }

    /**
     * Only second and third are set, and first and argument stay null.
     */
    constructor(value1: Any?, value2: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        second = value1
        third = value2
    }

    /**
     * Here the text goes into third, not first.
     */
    constructor(value1: Any?, text: String, value2: Any?, value3: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        argument = value1
        third = text
        first = value2
        second = value3
    }

    constructor(value: Any?, continuation: Continuation<*>?, kind: Int) : this(kind) {
        third = value
    }

    constructor(viewModel: LoginViewModel, continuation: Continuation<*>?) : this(27) {
        second = viewModel
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        5 -> loadFavoriteNews(value as String)
        17 -> fetchRestaurant(value as String)
        19 -> fetchQrCode(value as String)
        25 -> resendReceiptEmail()
        27 -> startLoginProcess()
        else -> throw IllegalArgumentException("Unknown kind: $kind")
    }

    // Maps the body of an api call, logs failures and turns HTTP errors into typed failures.
    private suspend inline fun safeApiCall(mapper: ResponseMapper<Any?, Any?>, call: () -> Any?): Result2<Any?> {
        val errorParser = ApiErrorBuilder()
        val attempt = runCatching { Success(mapper.map(call())) }
        (attempt.exceptionOrNull() as? CancellationException)?.let { throw it }
        attempt.exceptionOrNull()?.let { error ->
            Timber.e(error, "Error in api request : " + error.message)
        }
        return attempt.getOrElse { error ->
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            // If the error body cannot be read or decoded, it is left null rather
                            // than failing the whole mapping.
                            // pj0.w1_2.b: the serialization library's JsonElement serializer (as CustomerRepository's calls pass it).
                            response.errorBody()?.let { body -> DataStoreHolder.DATA_STORE.decodeFromString(JsonElement.serializer(), body.string()) }
                        }.getOrNull()
                    }
                    errorParser.handler.handle(
                        HttpError(httpException.code(), httpException.message(), errorBody)
                    )
                }?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    // dm0 is R8's kotlin package: d_2 is kotlin.Result's box, e_2 its Failure (Result.success / Result.failure).

    /**
     * A successful response with a null body also throws, so safeApiCall reports it as a
     * NetworkFailure with that success code.
     */
    private fun bodyOf(response: Response<*>): Any =
        response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)

    private suspend fun loadFavoriteNews(restaurantId: String): Any? {
        // An empty id is sent as null.
        val restaurant = if (restaurantId.length == 0) null else restaurantId
        val repository = third as NewsRepository
        val result = safeApiCall(NewsMapper(repository, 0)) {
            // The restaurant's news of the news API (NewsRepository's newsProvider; its api slot is another service).
            repository.newsProvider.getNewsForRestaurant(restaurant, NewsSection.FAVORITE_RESTAURANT.value)
        }
        // Any failure yields an empty list, so callers cannot tell an error from no news.
        return when (result) {
            is Success -> result.value
            is Failure -> emptyList<Any?>()
        }
    }

    private suspend fun fetchRestaurant(restaurantId: String): Any {
        val source = third as RestaurantMemoryCacheDataSource
        val request = RestaurantSuspendAction(1, source, restaurantId)
        return when (val result = safeApiCall(DtoMapper(8)) { bodyOf(request.execute() as Response<*>) }) {
            is Success -> Result.success(result.value)
            is Failure -> Result.failure<Any?>(result.error)
        }
    }

    private suspend fun fetchQrCode(id: String): Any? {
        val repository = third as OrderRemoteDataSource
        // QrCodeRequest(repository, id, 5): the order source's request of that form, SuspendCallDispatcher, whose
        // kind 5 is OrderApi.getImage(id): the key is the QR code's URL (buildOrderCodeUrl), answered as a Bitmap.
        val request = SuspendCallDispatcher(repository, id, 5)
        // RestaurantDataMapper(id, 4), which exists nowhere: the image is kept as the base64 PNG that
        // QrCodeImage holds (QrCodeImage.decodeQrCode reads it back; inferred).
        var result = safeApiCall(ResponseMapper { bitmap -> QrCodeImage(encodeQrCode(bitmap as Bitmap)) }) {
            bodyOf(request.execute() as Response<*>)
        }
        // Only a success value is converted. A failure passes through unchanged.
        result = when (result) {
            is Success -> Success<Any?>(Result.success(result.value as QrCodeImage))
            is Failure -> result
        }
        return when (result) {
            is Success -> result.value
            is Failure -> Result.failure<Any?>(result.error)
        }
    }

    private fun encodeQrCode(bitmap: Bitmap): String = ByteArrayOutputStream().use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    private suspend fun resendReceiptEmail(): Any {
        val hostState = argument as SnackbarHostState
        val sendState = second as MutableState<*>
        Timber.d("resend receipt email : " + sendState.value as Boolean?)
        // A null state counts as not sent and shows the first message.
        if (sendState.value as Boolean? == true) {
            hostState.showSnackbar(third as String)
        } else {
            hostState.showSnackbar(first as String)
        }
        return Unit
    }

    private suspend fun startLoginProcess(): Any {
        val viewModel = second as LoginViewModel
        // sessionInitializer.authStorage: the view model's token manager (tokenStore, which exchanges the code and
        // signs in) holds the auth repository as its api.
        val authStorage = viewModel.tokenStore.api
        Timber.i("Start login process")
        // The state value is stored before the login URL is opened, so it is already saved when
        // the flow comes back.
        val state = UUID.randomUUID().toString()
        // AuthStorageImpl.state: AuthRepository's one AtomicReference<String> (tokenRef), which nothing else sets.
        authStorage.tokenRef.set(state)
        Timber.i("Generate code verifier for auth")
        val bytes = ByteArray(64)
        SecureRandom().nextBytes(bytes)
        // 64 random bytes give an 86-character verifier in the URL-safe alphabet, with no padding
        // or line breaks.
        val codeVerifier = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // AuthStorageImpl.codeVerifier.save: the PKCE verifier store that exchangeAuthCode reads back.
        authStorage.pkceManager.saveCodeVerifier(codeVerifier)
        // authConfig.getBaseUrl(): inferred as the app's one backend base URL (AppConfig).
        val baseUrl = AppConfig.baseUrl()
        // authConfig.challengeProvider.getCodeChallenge(): the view model's TokenHasher, which hashes the verifier
        // just saved into the PKCE code challenge.
        val codeChallenge = viewModel.tokenHasher.hashToken()
        // navigate(OpenLoginUrl(url)): the login screen opens the URL of its UrlState (LoginEventHandler mode 0).
        viewModel.setState(UrlState(LoginUrlBuilder.build(baseUrl, codeChallenge)))
        Timber.i("Login URL ready")
        return Unit
    }

}
