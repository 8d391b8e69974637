package data.loyalty.model

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.store.DataStoreHolder
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.KSerializer
import logging.Logger
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one API call for a repository (CustomerRepository's calls) and answers a Result2: the body, passed
 * through [mapper] when one is given, or a failure. A Retrofit [Response] that is not successful, or that
 * has no body, counts as an HTTP error. An HTTP error's body is decoded with [errorSerializer] (left null
 * when it can't be read), and [errorHandler] turns the HttpError into the failure's exception (by default
 * McDoHttpException(code, message), ApiErrorBuilder's mapping); anything else fails as it was thrown.
 * Written: exists nowhere; modelled on the project's own call helpers (AuthRepository.apiCall,
 * ApiTaskLambda.safeApiCall), with the parameters CustomerRepository passes.
 */
suspend fun safeApiCall(
    errorSerializer: KSerializer<*>,
    errorHandler: (HttpError) -> Throwable? = { ApiErrorBuilder().handler.handle(it) },
    mapper: ResponseMapper<*, *>? = null,
    call: suspend () -> Any,
): Result2<Any> = runApiCall(errorSerializer, errorHandler) {
    val body = when (val result = call()) {
        is Response<*> -> result.takeIf { it.isSuccessful }?.body() ?: throw HttpException(result)
        else -> result
    }
    @Suppress("UNCHECKED_CAST")
    (mapper as ResponseMapper<Any, Any>?)?.map(body) ?: body
}

/** As [safeApiCall] for a call with no body to read: a successful response is Success(Unit). */
suspend fun safeApiCallUnit(
    errorSerializer: KSerializer<*>,
    errorHandler: (HttpError) -> Throwable? = { ApiErrorBuilder().handler.handle(it) },
    call: suspend () -> Any?,
): Result2<Unit> = runApiCall(errorSerializer, errorHandler) {
    val result = call()
    if (result is Response<*> && !result.isSuccessful) throw HttpException(result)
}

private suspend fun <T> runApiCall(
    errorSerializer: KSerializer<*>,
    errorHandler: (HttpError) -> Throwable?,
    block: suspend () -> T,
): Result2<T> {
    val attempt = runCatching { Success(block()) }
    (attempt.exceptionOrNull() as? CancellationException)?.let { throw it }
    attempt.exceptionOrNull()?.let { Logger.e(it, "Error in api request : ${it.message}") }
    return attempt.getOrElse { error ->
        runCatching {
            (error as? HttpException)?.let { exception ->
                val errorBody = exception.response()?.let { response ->
                    runCatching {
                        response.errorBody()?.let { DataStoreHolder.DATA_STORE.decodeFromString(errorSerializer, it.string()) }
                    }.getOrNull()
                }
                errorHandler(HttpError(exception.code(), exception.message(), errorBody))
            }?.let(::NetworkFailure)
        }.getOrNull() ?: GenericFailure(error)
    }
}
