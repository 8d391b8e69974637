/*
 * Wraps the two CategoryApi list calls so callers always get a list. The request helper runs a
 * call and turns any thrown error into an ApiResult, and each fetch method returns the body on
 * success or an empty list on failure. Cancellation is rethrown rather than classified, so it
 * still reaches the caller. Both calls send the same category ref as the path, and the dalleBex
 * and restaurant id as the query.
 */
package catalog

import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import data.loyalty.model.ResponseMapper
import fr.rallelix.mcdplus.data.dto.CategoryDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.product.ProductDto
import fr.rallelix.mcdplus.data.dto.toDto
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.serialization.decodeFromString
import logging.Logger
import app.store.DataStoreHolder.DATA_STORE as json
import app.di4.Result2 as ApiResult
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure as HttpFailure
import app.di4.Success
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Fetches the children or the products of a category; a failed request is logged and yields an empty list.
 */
internal class FetchCatalogJob(
    private val source: CatalogRepository,
    private val categoryRef: String,
    private val dalleBex: DalleBex?,
    private val restaurant: Restaurant?,
) {

    /**
     * Asks for category pictures plus product and category tips. An empty result cannot be told
     * apart from a category that has no children.
     */
    suspend fun fetchCategoryChildren(): List<CategoryDto> {
        val result = request {
            source.categoryApi.getCategoryChildren(
                categoryRef,
                dalleBex?.toDto(),
                restaurant?.id,
                listOf(
                    ResponseGroupsDto.RG_CATEGORY_PICTURES,
                    ResponseGroupsDto.RG_PRODUCT_TIP,
                    ResponseGroupsDto.RG_CATEGORY_TIP,
                ),
            )
        }
        // The failure was already logged inside request, so its details are dropped here.
        return when (result) {
            is Success -> result.value
            is Failure -> emptyList()
        }
    }

    suspend fun fetchCategoryProducts(): List<ProductDto> {
        val result = request {
            source.categoryApi.getCategoryProducts(
                categoryRef,
                dalleBex?.toDto(),
                restaurant?.id,
                listOf(
                    ResponseGroupsDto.RG_PRODUCT_PICTURES,
                    ResponseGroupsDto.RG_PRODUCT_RESTAURANT_STATUS,
                    ResponseGroupsDto.RG_PRODUCT_CAPPING,
                    ResponseGroupsDto.RG_PRODUCT_TIP,
                    ResponseGroupsDto.RG_CATEGORY_TIP,
                ),
            )
        }
        if (result is Failure) {
            println("COUCOU " + result.error)
        }
        return when (result) {
            is Success -> result.value
            is Failure -> emptyList()
        }
    }

    /**
     * Runs the call; an HTTP error is turned into a mapped failure when possible, any other error into a generic one.
     */
    private suspend inline fun <T> request(call: suspend () -> T): ApiResult<T> {
        val callback = ResponseMapper<T, T> { it }
        val errorHandler = ApiErrorBuilder()
        // runCatching catches every Throwable from the call, including CancellationException,
        // which is why onFailure rethrows it before the error is logged and mapped.
        return runCatching {
            val body = call()
            callback.map(body)
            Success(body)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            Logger.e(e, "Error in api request : " + e.message)
        }.getOrElse { error ->
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    val errorBody = httpException.response()?.let { response ->
                        runCatching {
                            // The error body is decoded as a JSON string. A missing body or a
                            // decode error leaves errorBody null rather than aborting the failure
                            // mapping.
                            response.errorBody()?.let { json.decodeFromString<String>(it.string()) }
                        }.getOrNull()
                    }
                    // The handler turns the status code, message and body into the HttpFailure
                    // payload. If the error is not an HttpException, or this mapping throws, the
                    // result falls back to GenericFailure wrapping the original error.
                    errorHandler.handler.handle(HttpError(httpException.code(), httpException.message(), errorBody))
                }?.let { HttpFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
}
