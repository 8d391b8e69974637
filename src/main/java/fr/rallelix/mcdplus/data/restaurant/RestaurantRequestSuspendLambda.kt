/*
 * Builds a suspend function that fetches one restaurant through the remote data source and returns
 * a DataState. A successful body is mapped to a Restaurant with the given schedule mapper. Any
 * failure is logged; an HttpException then becomes a handled error through the error mapper, and
 * anything else becomes an unknown error.
 */
package fr.rallelix.mcdplus.data.restaurant

import apicall.ApiError
import apicall.ApiErrorHandlers
import apicall.ResponseMapper
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import json.JsonProvider
import logging.Logger
import pj0.w1_2
import result.ApiResult
import retrofit2.HttpException
import retrofit2.Response
import state.DataState

internal fun RestaurantRemoteDataSource.restaurantRequest(
    mapper: RestaurantScheduleMapper
): suspend (RestaurantRequest) -> DataState<*> = { request ->
    val call: suspend () -> Response<RemoteRestaurant> = { fetchRestaurant(request) }
    val transform = ResponseMapper<RemoteRestaurant, Restaurant> { it.toRestaurant(mapper) }
    val errorHandlers = ApiErrorHandlers()
    val outcome = runCatching {
        val response = call()
        // A non-success response, or a successful one with a null body, throws HttpException and
        // so takes the error path below.
        val body = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
        ApiResult.Success(transform.map(body))
    }
    outcome.exceptionOrNull()?.let { error ->
        Logger.e(error, "Error in api request : ${error.message}")
    }
    val result = outcome.getOrElse { error ->
        runCatching {
            (error as? HttpException)?.let { exception ->
                // The error body is decoded when possible and handed to the error mapper
                val errorBody = exception.response()?.let { response ->
                    runCatching {
                        // If the body can't be read or decoded, errorBody is left null and the
                        // error mapping still goes on.
                        response.errorBody()?.let { JsonProvider.json.decodeFromString(w1_2.b, it.string()) }
                    }.getOrNull()
                }
                // If the mapper throws, the outer runCatching yields null and the result falls
                // back to UnknownError with the original exception.
                errorHandlers.errorMapper.map(ApiError(exception.code(), exception.message(), errorBody))
            }?.let { ApiResult.HandledError(it) }
        }.getOrNull() ?: ApiResult.UnknownError(error)
    }
    when (result) {
        is ApiResult.Success -> DataState.Success(result)
        is ApiResult.Failure -> DataState.Error(result.throwable())
    }
}
