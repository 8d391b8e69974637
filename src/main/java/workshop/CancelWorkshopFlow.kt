/*
 * Builds a cold flow that calls api.cancelWorkshop once each time it is collected and emits a
 * single outcome. A 2xx response gives Success, an HTTP error the handler's mapper accepts gives
 * NetworkFailure, and anything else gives GenericFailure. Every failure is logged before it is
 * classified.
 */
package workshop

import apicall.ApiCall
import apicall.ApiErrorHandler
import data.loyalty.model.HttpError
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Success
import kotlinx.coroutines.flow.flow
import logging.Logger
import network.errorBodyParser
import retrofit2.HttpException
import retrofit2.Response
import serializers.ErrorBodySerializer

fun WorkshopRepository.cancelWorkshopFlow(reference: String) = flow {
    val request: suspend () -> Response<*> = { api.cancelWorkshop(reference) }
    val errorHandler = ApiErrorHandler()
    val result = runCatching {
        val value: Any? = if (request is ApiCall) {
            request.call()
        } else {
            val response = request()
            // Only a successful response yields a value; anything else becomes an HttpException.
            response.takeIf { it.isSuccessful }?.let { Unit } ?: throw HttpException(response)
        }
        Success(value)
    }
    result.exceptionOrNull()?.let { error -> Logger.e(error, "Error in api request : ${error.message}") }
    // If the error is not an HttpException, or mapping it throws, the original error is wrapped in
    // GenericFailure. For example, a 409 whose body fails to parse still maps, with a null
    // errorBody in its HttpError.
    val outcome = result.getOrElse { error ->
        runCatching {
            (error as? HttpException)?.let { httpException ->
                // An unreadable error body is treated as absent.
                val errorBody = httpException.response()?.let { response ->
                    runCatching {
                        response.errorBody()?.let { body -> errorBodyParser.parse(body.string(), ErrorBodySerializer) }
                    }.getOrNull()
                }
                errorHandler.mapper.map(HttpError(httpException.code(), httpException.message(), errorBody))
            }?.let(::NetworkFailure)
        }.getOrNull() ?: GenericFailure(error)
    }
    emit(outcome)
}
