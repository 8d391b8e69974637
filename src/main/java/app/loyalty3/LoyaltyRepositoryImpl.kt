/*
 * Wraps the loyalty HTTP API, a restaurant service and a news source behind suspend calls that
 * return Result2 values instead of throwing. Most calls follow one path. They run the call, turn a
 * non-2xx response or a missing body into an HttpException, and log any failure. An HttpException
 * then becomes a NetworkFailure through an error handler that gets the status, message and
 * JSON-decoded error body; anything else falls back to GenericFailure. getRewards and
 * submitRequest read the raw response instead and also accept 304. A Store built on
 * fetchRestaurant caches membership results per key, and refreshCache and replaceRestaurants both
 * change restaurantCache's pending list in place and re-emit it.
 */
package app.loyalty3

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.StoreBuilder
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import app.loyalty.EnrollInfos
import app.loyalty.Marker
import fr.rallelix.mcdplus.data.fidelity.FidelityApi
import fr.rallelix.mcdplus.data.loyalty.UserMemberShipActiveKeyStore
import fr.rallelix.mcdplus.data.loyalty.model.PointLoyaltyProgramNetwork
import fr.rallelix.mcdplus.data.loyalty.model.EnrollBody
import fr.rallelix.mcdplus.data.loyalty.model.MembershipHistoryDto
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.data.loyalty.model.mapper.MembershipHistoryMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantDto
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import fr.rallelix.mcdplus.data.restaurant.model.RestaurantsListDto
import fr.rallelix.mcdplus.domain.loyalty.model.FeaturedLoyaltyProduct
import fr.rallelix.mcdplus.domain.loyalty.model.Membership
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipHistory
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.domain.fidelity.model.Program
import logging.Logger
import app.news.NewsApi
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * The constructor holds every dependency. preferences, despite its name, is only used as a news
 * source in getFeaturedProducts, and restaurantCache is only touched by refreshCache and
 * replaceRestaurants.
 */
class LoyaltyRepositoryImpl(
    val api: FidelityApi,
    val preferences: NewsApi,
    val fidelityMapper: FidelityMapper,
    val restaurantCache: BufferedState,
    val restaurantApi: RestaurantService
) :
    Marker {

    /**
     * Built on first use, which happens only when getMembershipHistory maps a successful history
     * response.
     */
    val membershipMapper = lazy { MembershipHistoryMapper() }

    /**
     * The Store fetcher takes userId and restaurantRef from the key and calls fetchRestaurant.
     * Because fetchRestaurant catches its own errors, the fetcher always returns a Result2 value.
     * A Failure is therefore handed to Store as fetched data rather than as a fetch error.
     */
    val client = StoreBuilder.from(
        Fetcher.of { key: UserMemberShipActiveKeyStore -> fetchRestaurant(key.userId, key.restaurantRef) }
    ).build()


    @OptIn(com.dropbox.android.external.store4.ExperimentalStoreApi::class) // Store 4's clearAll
    suspend fun refreshCache() {
        // The same list object is cleared and then emitted, so collectors that keep a reference to
        // it see it empty as well.
        val items = restaurantCache.pending
        items.clear()
        restaurantCache.eventFlow.tryEmit(items)
        // Clears the restaurant list first and then every Store entry, so the next Store read for
        // any key calls fetchRestaurant again.
        client.clearAll()
    }

    /**
     * Loads the user's active memberships for one restaurant and maps each network item through
     * fidelityMapper. A successful response with a null body is treated like an HTTP error.
     */
    suspend fun fetchRestaurant(
        id: String,
        cred: String
    ): Result2<List<Membership>> {
        // Routes every HTTP error through notFoundError, so a 404 carries the requested id and
        // other codes keep the server message.
        val errorHandler = object : ErrorHandler { override fun handle(error: HttpError) = notFoundError(error.code, id, error.message) }
        return runCatching {
            val response = api.getActiveMemberships(id, cred)
            // Only a 2xx response with a body passes; otherwise the HttpException built here is
            // caught by runCatching just below.
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body.map { fidelityMapper.mapFromNetwork(it) })
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            // HTTP errors go through the error handler with the decoded error body, anything else stays generic
            runCatching {
                // Only a non-null handler result yields NetworkFailure. A null result, a non-HTTP
                // error or an exception thrown while mapping all fall through to GenericFailure
                // with the original error.
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            // If the error body is missing or is not valid JSON, errorBody is null
                            // and the HttpError still carries the code and message.
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Turns an HTTP status into an exception for the error handlers. For example, code 404 with id
     * "42" gives an IllegalArgumentException whose text includes 42, while code 500 gives an
     * IllegalStateException with the server message.
     */
    fun notFoundError(statusCode: Int, id: String, errorMessage: String) =
        when (statusCode) {
            404 -> IllegalArgumentException("Aucun Restaurant ne correspond à l'identifiant $id")
            else -> IllegalStateException(errorMessage)
        }

    /**
     * Call exceptions are not logged. They become a GenericFailure whose exception keeps the
     * cause.
     */
    suspend fun getRewards(cred: String, id: String): Result2<List<RewardSimple>> {
        val response = try {
            api.getAvailableRewards(cred, id)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still stops the caller instead of becoming a
            // GenericFailure.
            throw e
        } catch (e: Throwable) {
            return GenericFailure(IllegalStateException(e))
        }
        // Uses the raw response code because isSuccessful only covers 200 to 299, so the 304 case
        // needs its own check.
        val httpResponse = response.raw()
        val rewardList = response.body()
        // a 304 with a body counts as success
        return if ((httpResponse.isSuccessful || httpResponse.code == 304) && rewardList != null) {
            Success(rewardList.map { fidelityMapper.mapRewardSimpleFromNetwork(it) })
        } else {
            // Covers a non-success status and a success with a null body alike. The exception text
            // is the HTTP reason phrase, so a 200 with no body keeps that phrase and not a
            // body-related message.
            GenericFailure(IllegalStateException(httpResponse.message))
        }
    }

    /**
     * Fetches the history DTOs with the standard error path, then resolves restaurant names in a
     * second call before mapping to the domain model. A Failure from the first call is returned
     * unchanged, and the name lookup is skipped.
     */
    suspend fun getMembershipHistory(
        cred: String,
        id: String,
        key: String?
    ): Result2<List<MembershipHistory>> {
        val errorHandler = object : ErrorHandler { override fun handle(error: HttpError) = notFoundError(error.code, id, error.message) }
        val memberShipHistoryDtosRequest: Result2<List<MembershipHistoryDto>> = runCatching {
            val response = api.getMembershipHistory(cred, id)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body)
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
        return when (memberShipHistoryDtosRequest) {
            is Failure -> { memberShipHistoryDtosRequest }
            is Success -> {
                val dtos = memberShipHistoryDtosRequest.value
                // Collects the restaurant id of each order that has one. For example, orders with
                // restaurant ids 12, none and 7 give the list ["12", "7"]. Ids are not
                // de-duplicated.
                val restaurants = loadRestaurantNamesDefault(
                    dtos.mapNotNullTo(ArrayList()) { it.order?.restaurantId?.toString() }
                )
                // loadRestaurantNamesDefault returns an empty list on failure, so a broken name
                // lookup still produces a Success, just with no names to join.
                val restaurantNameMap = restaurants.map {
                    MembershipHistoryMapper.RestaurantName(it.ref, it.name)
                }
                Success(membershipMapper.value.toDomain(dtos, restaurantNameMap))
            }
        }
    }

    /**
     * Sends the chosen programs and newsletter choices for one user and restaurant. On success it
     * returns the restaurantId of each item in the response.
     */
    suspend fun enrollMember(enrollInfos: EnrollInfos)
    : Result2<List<String>> {
        val requestBody =
            EnrollBody(
                enrollInfos.programsId,
                enrollInfos.smsNewsletter,
                enrollInfos.emailNewsletter
            )
        // Unlike the id-based reads, this uses the generic handler from ApiErrorBuilder, so a 404
        // does not go through notFoundError.
        val errorHandler = ApiErrorBuilder().handler
        return runCatching {
            val response = api.enrollInPrograms(enrollInfos.userId, enrollInfos.restaurantId, requestBody)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body.map { it.restaurantId })
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Looks up restaurants for the given ids. Any failure, after logging, becomes an empty list,
     * so callers never see an error from this call.
     */
    suspend fun loadRestaurantNamesDefault(ids: ArrayList<String>)
    : List<RestaurantDto> {
        val errorHandler = ApiErrorBuilder().handler
        val result: Result2<List<RestaurantDto>> = runCatching {
            // There is no status or body check here. Only an exception thrown by the service call
            // itself reaches the error path.
            Success(restaurantApi.listRestaurantsDefault(RestaurantsListDto(ids)))
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
        return when (result) {
            is Failure -> { emptyList() }
            is Success -> { result.value }
        }
    }

    /**
     * Calls deleteMembership for the given restaurant and returns Unit on any 2xx status.
     */
    suspend fun submitRestaurantIds(
        cred: String,
        restaurantId: String
    ): Result2<Unit> {
        val errorHandler = ApiErrorBuilder().handler
        return runCatching {
            val response = api.deleteMembership(cred, restaurantId)
            // only the status is checked, the body is not read
            val body = (if (response.isSuccessful) response else null)?.let { Unit }
                ?: throw HttpException(response)
            Success(body)
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    suspend fun submitRequest(
        cred: String,
        id: String
    ): Result2<Unit> {
        // Same status rule as getRewards: 304 counts as success, a null body does not, and call
        // exceptions keep their cause.
        val response = try {
            api.setFavoriteRestaurant(cred, id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A thrown call exception is wrapped as the cause of an IllegalStateException and is
            // not logged.
            return GenericFailure(IllegalStateException(e))
        }
        val httpResponse = response.raw()
        val body = response.body()
        // On success the body object itself is returned as the Unit result.
        return if ((httpResponse.isSuccessful || httpResponse.code == 304) && body != null) {
            Success(body)
        } else {
            GenericFailure(IllegalStateException(httpResponse.message))
        }
    }

    /**
     * Lists the restaurant ids of one program. After any failure is logged, the result is replaced
     * by an empty Success, so callers cannot tell an error from a program with no restaurants.
     */
    suspend fun fetchAllRestaurants(programId: Int): Result2<List<String>> {
        val errorHandler = ApiErrorBuilder().handler
        return when (val restaurantsResult = runCatching {
            val response = api.getProgramRestaurants(programId)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body.restaurants)
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }) {
            is Success -> {
                restaurantsResult
            }
            else -> {
                // The else branch covers every Failure, including a NetworkFailure built from a
                // 404 or another HTTP error.
                Success(emptyList())
            }
        }
    }

    /**
     * Fetches one indexed document for the given id and returns its body untyped as Any. Callers
     * must cast it themselves.
     */
    suspend fun fetchByIndex(id: String, index: Int): Result2<Any> {
        val errorHandler = object : ErrorHandler { override fun handle(error: HttpError) = notFoundError(error.code, id, error.message) }
        return runCatching {
            val response = api.getProgramCgu(id, index)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body)
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Only PointLoyaltyProgramNetwork entries are kept; other program types in the response are
     * dropped without an error. Each entry is mapped together with the restaurant id.
     */
    suspend fun fetchRestaurantById(id: String): Result2<List<Program>> {
        val errorHandler = object : ErrorHandler { override fun handle(error: HttpError) = notFoundError(error.code, id, error.message) }
        return runCatching {
            val response = api.getRestaurantPrograms(id)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body.filterIsInstance<PointLoyaltyProgramNetwork>().map { fidelityMapper.mapFromNetwork(it, id) })
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * Same filtering and mapping as fetchRestaurantById, but with the user credential the programs
     * come back in the user's context.
     */
    suspend fun fetchRestaurantDetails(cred: String, id: String): Result2<List<Program>> {
        val errorHandler = object : ErrorHandler { override fun handle(error: HttpError) = notFoundError(error.code, id, error.message) }
        return runCatching {
            val response = api.getUserRestaurantPrograms(cred, id)
            val body = (if (response.isSuccessful) response else null)?.body()
                ?: throw HttpException(response)
            Success(body.filterIsInstance<PointLoyaltyProgramNetwork>().map { fidelityMapper.mapFromNetwork(it, id) })
        }.onFailure {
            Logger.e(it, "Error in api request : ${it.message}")
        }.getOrElse { error ->
            runCatching {
                val httpError = error as? HttpException
                val mappedError = if (httpError != null) {
                    val errorBody = httpError.response()?.let { errorResponse ->
                        runCatching {
                            errorResponse.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                        }.getOrNull()
                    }
                    errorHandler.handle(
                        HttpError(httpError.code(), httpError.message(), errorBody)
                    )
                } else {
                    null
                }
                if (mappedError != null) NetworkFailure(mappedError) else null
            }.getOrNull() ?: GenericFailure(error)
        }
    }

    /**
     * The featured loyalty products: the news items that put a product forward, read from the news
     * API and mapped by the loyalty mapper. Inferred: FeaturedRewardService asks this repository for
     * them with no argument, and the news API and the mapper's news mapping are held here for nothing
     * else. A failure is logged and returned as a GenericFailure.
     */
    suspend fun getFeaturedProducts(): Result2<List<FeaturedLoyaltyProduct>> =
        try {
            Success(fidelityMapper.mapFromRemote(preferences.getAllNews()))
        } catch (e: CancellationException) {
            // Cancellation is rethrown here as well; only ordinary exceptions are logged and
            // wrapped.
            throw e
        } catch (e: Exception) {
            Logger.e(e, "Error in api request : ${e.message}")
            GenericFailure(e)
        }

    /**
     * A null list empties the cache. In every case the same list instance is filled and emitted.
     */
    fun replaceRestaurants(allRestaurants: List<String>?): Unit {
        val items = restaurantCache.pending
        items.clear()
        // For example, ["a", "b"] replaces whatever was pending with exactly those two entries, in
        // that order.
        if (allRestaurants != null) items.addAll(allRestaurants)
        // tryEmit does not suspend, which lets this non-suspend function publish the change.
        restaurantCache.eventFlow.tryEmit(items)
    }
}
