package fr.rallelix.mcdplus.data.restaurant

import data.loyalty.model.ResponseMapper
import logging.Logger
import retrofit2.HttpException
import retrofit2.Response

/**
 * RestaurantRepositoryImpl's api call: runs [call], maps the body of its response with [mapper] and
 * gives the outcome as a kotlin.Result (the repository turns it into a default value, or into a
 * Result2 with toOutcome).
 * Written: the function exists nowhere. Its callers pass the mapper first and the call as the
 * trailing block, and read getOrDefault/toOutcome on the answer; the body follows the project's
 * own api-call helpers (AuthRepository.apiCall, ApiTaskLambda.safeApiCall): a response that is not
 * successful, or has no body, throws HttpException; any failure of the call or of the mapper is
 * logged as "Error in api request" and becomes the failure of the result.
 */
internal suspend inline fun <T, R> useCase(
    mapper: ResponseMapper<T, R>,
    call: suspend () -> Response<T>,
): Result<R> {
    val result = runCatching {
        val response = call()
        mapper.map(response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response))
    }
    result.exceptionOrNull()?.let {
        Logger.e(it, "Error in api request : ${it.message}")
    }
    return result
}
