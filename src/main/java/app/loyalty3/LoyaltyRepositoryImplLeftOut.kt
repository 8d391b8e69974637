// Left out of the build (build/left-out.txt): the first commit's lines that the built LoyaltyRepositoryImpl.kt no
// longer holds (82 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of LoyaltyRepositoryImpl.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 5789f77f, 0c4e64d2, f379815d, 2fd2ca2b, 2be9feaf, c88e0c89, 216d5679.
package app.loyalty3
import com.google.common.reflect.h0_2
import common.ApiErrorHandler
import common.FetcherSource
import config.JsonConfig
import fetcher.SuspendFetcher
import network.DefaultErrorHandler
import network.HttpErrorInfo
import serializers.ErrorBodySerializer
/**
 * Wraps LoyaltyApi calls so that each one returns a Result2. The call runs inside runCatching, and
 * a successful body goes through fidelityMapper into Success. Any thrown error is turned into a
 * failure by the method's error handler, or into GenericFailure when that mapping yields nothing.
 */
class LoyaltyRepositoryImpl(
    val api: LoyaltyApi,
) :
    Marker {
    /**
     * A fetcher keyed by a Pair<String, String>. A lookup passes the pair's first and second
     * strings, in that order, to fetchRestaurant, and refreshCache clears it.
     */
    val client = h0_2(
        FetcherSource(
            SuspendFetcher { key: Pair<String, String> -> fetchRestaurant(key.first, key.second) }
        )
    ).t()
    /**
     * Pushes the items restaurantCache already holds to its subject's subscribers again, then
     * clears client. The cache items themselves are not changed here.
     */
    suspend fun refreshCache() {
        val items = restaurantCache.items
        restaurantCache.subject.publish(items)
        client.clear()
    }
    suspend fun fetchRestaurant(
    ): Result2<DashboardRestaurant> {
        // This handler's transformer builds a notFoundError from the HTTP code and message plus
        // the requested id, so the failure carries the id that was asked for.
        val errorHandler = ApiErrorHandler { notFoundError(it.code, id, it.message) }
        return runCatching {
            val response = api.getRestaurant(id, cred)
            Success(fidelityMapper.mapDashboardFromNetwork(body))
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                // Only an HTTP error gets its body decoded and passed through the handler's
                // transformer. The decode has its own runCatching, so a missing or undecodable
                // body gives a null errorBody and still yields a mapped error. For example, a 404
                // carrying an HTML page becomes HttpErrorInfo(404, message, null). If this outer
                // block throws or produces null, the caller gets GenericFailure(error) with the
                // original throwable.
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            // errorBody() can be null, which leaves errorBody null as well.
                            // Otherwise the body is read once as a string and decoded with
                            // ErrorBodySerializer through the shared JsonConfig.json.
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    /**
     * Fetches the history for cred, id and key. Failures are mapped as in fetchRestaurant, using
     * the same notFoundError handler built with id.
     */
    suspend fun getMembershipHistory(
        key: String
    ): Result2<List<MembershipHistory>> {
        val errorHandler = ApiErrorHandler { notFoundError(it.code, id, it.message) }
        val memberShipHistoryDtosRequest: Result2<List<MembershipHistoryDto>> = runCatching {
            val response = api.getMembershipHistory(cred, id, key)
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
        // Only a Success goes on to be mapped, with its DTOs joined to restaurant names.
        return when (memberShipHistoryDtosRequest) {
            is Success -> {
                val dtos = memberShipHistoryDtosRequest.data
                // Despite its name this is a List: one RestaurantName(id, name) per restaurant, in
                // the order restaurants holds them.
                val restaurantNameMap = restaurants.map {
                    MembershipHistoryMapper.RestaurantName(it.id, it.name)
                }
            }
        }
    }
    : Result2<Int> {
        // Name, email and birthday go in the request body, while enrollInfos.id is passed to
        // api.enroll as a separate argument.
        val requestBody =
            EnrollBody(
                enrollInfos.name,
                enrollInfos.email,
                enrollInfos.birthday
            )
        // Uses DefaultErrorHandler rather than an ApiErrorHandler built with notFoundError, so
        // that handler's transformer decides how an enroll HTTP error is mapped.
        val errorHandler = DefaultErrorHandler()
        return runCatching {
            val response = api.enroll(enrollInfos.id, requestBody)
            Success(fidelityMapper.mapEnrollFromNetwork(body))
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    : List<RestaurantDto> {
        val errorHandler = DefaultErrorHandler()
        // Errors are mapped here exactly as in the other calls, and the Result2 then feeds the
        // when below.
        val result: Result2<List<RestaurantDto>> = runCatching {
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
        // On Success the list is returned directly, taken out of its Result2.
        return when (result) {
            is Success -> { result.data }
        }
    }
    /**
     * Sends the ids together with cred. The answer becomes a Result2<Unit>, with failures mapped
     * as in the other calls.
     */
    suspend fun submitRestaurantIds(
        ids: ArrayList<String>
    ): Result2<Unit> {
        val errorHandler = DefaultErrorHandler()
        return runCatching {
            val response = api.submitRestaurantIds(cred, ids)
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    suspend fun fetchAllRestaurants(): Result2<List<Restaurant>> {
        val errorHandler = DefaultErrorHandler()
        // The Result2 from the call is matched at once, so mapping and error handling are both
        // done before the method branches on success or failure.
        return when (val restaurantsResult = runCatching {
            val response = api.getAvailableRestaurants()
            Success(fidelityMapper.mapRestaurantsFromNetwork(body))
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }) {
        }
    }
    /**
     * Uses the same notFoundError handler built with id, and passes index unchanged to
     * api.getByIndex.
     */
    suspend fun fetchByIndex(id: String, index: Int): Result2<Any> {
        val errorHandler = ApiErrorHandler { notFoundError(it.code, id, it.message) }
        return runCatching {
            val response = api.getByIndex(id, index)
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    /**
     * The body is mapped together with the requested id, which mapRestaurantFromNetwork receives
     * alongside it.
     */
    suspend fun fetchRestaurantById(id: String): Result2<Any> {
        val errorHandler = ApiErrorHandler { notFoundError(it.code, id, it.message) }
        return runCatching {
            val response = api.getRestaurantById(id)
            Success(fidelityMapper.mapRestaurantFromNetwork(body, id))
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    /**
     * Maps the result the same way as fetchRestaurantById. Only the api call differs: it takes
     * cred before id.
     */
    suspend fun fetchRestaurantDetails(cred: String, id: String): Result2<Any> {
        val errorHandler = ApiErrorHandler { notFoundError(it.code, id, it.message) }
        return runCatching {
            val response = api.getRestaurantDetails(cred, id)
            Success(fidelityMapper.mapRestaurantFromNetwork(body, id))
        }.onFailure {
        }.getOrElse { error ->
            runCatching {
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { JsonConfig.json.decode(it.string(), ErrorBodySerializer) }
                        }.getOrNull()
                    }
                    errorHandler.transformer.transform(
                        HttpErrorInfo(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
    /**
     * Publishes restaurantCache.items to its subject, the same first step as refreshCache, but
     * without clearing client.
     */
    fun replaceRestaurants(allRestaurants: List<Restaurant>?): Unit {
        val items = restaurantCache.items
        restaurantCache.subject.publish(items)
    }
}
