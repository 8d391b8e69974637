package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.Continuation

/**
 * The restaurant cache's fetcher (RestaurantMemoryCacheDataSource's `(this, mapper, null)` lambda): a
 * restaurant by its request, as the kotlin.Result the cache holds (RestaurantRepositoryImpl reads
 * getOrThrow on it). Written: it exists nowhere in that form; RestaurantRequestSuspendLambda.kt
 * is another version (an extension on RestaurantRemoteDataSource, with names that exist nowhere).
 * Inferred from the two: the call is RestaurantSuspendAction kind 0 (api.getRestaurant(id, groups)), its
 * RestaurantDto mapped by the RestaurantScheduleMapper (the mapping RestaurantRepositoryImpl uses for its
 * lists), a failure logged and kept as the Result's failure (as the geofence fetcher, ApiTaskLambda 17).
 */
class RestaurantRequestLambda(
    private val source: RestaurantMemoryCacheDataSource,
    private val mapper: RestaurantScheduleMapper,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (RestaurantRequest) -> Result<Restaurant> {
    override suspend fun invoke(request: RestaurantRequest): Result<Restaurant> = runCatching {
        val response = RestaurantSuspendAction(0, source, request).execute() as Response<*>
        // A successful response with a null body also counts as an HTTP failure.
        val body = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        mapper.map(listOf(body as RestaurantDto)).single()
    }.onFailure { error -> Logger.e(error, "Error in api request : ${error.message}") }
}
