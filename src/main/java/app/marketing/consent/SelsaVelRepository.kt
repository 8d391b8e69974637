package app.marketing.consent

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.CoroutineCallback
import app.locality.DtoMapper
import data.loyalty.model.HttpError
import domain.Repository
import fr.rallelix.mcdplus.data.selsavel.consent.MarketingConsentDto
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import fr.rallelix.mcdplus.data.selsavel.status.SelsaVelActionStatusDto
import logging.Logger
import retrofit2.HttpException
import serialization.CharsetHolder

/**
 * api serves direct calls whose exceptions are mapped in this class. dataSource already returns
 * Result2, so its results need no exception mapping.
 */
class SelsaVelRepository(
    val api: MarketingConsentApi,
    private val dataSource: com.orderlist.data.selsavel.repository.SelsaVelRepository
) : Repository {


    /**
     * Retrieves the required operations for a given customer.
     *
     * Fetches the list of marketing operations from the data source. A failure is returned
     * unchanged; on success the DTOs are converted to domain entities.
     *
     * @param customerRef The reference identifier of the customer
     * @param operationRequestDto The request items sent to the data source
     * @return Result containing the converted operations on success,
     *         or the data source's failure
     */
    suspend fun getRequiredOperations(
        customerRef: String,
        operationRequestDto: ArrayList<SelsaVelRequestDto>
    ): Result2<*> {
        // A Failure passes through untouched. An empty list from the data source gives Success
        // with an empty list.
        return when (val result = dataSource.sendSelsaVel(customerRef, operationRequestDto)) {
            is Failure -> result
            is Success -> Success(result.value.map { it.toEntity() })
        }
    }

    /**
     * Retrieves the marketing consent status for a customer.
     *
     * Fetches the customer's marketing consent from the backend API and maps it
     * to a domain entity.
     *
     * @param customerRef The unique customer reference identifier
     * @return Result2 containing the mapped consent on success,
     *         or a failure result (NetworkFailure or GenericFailure) on error
     */
    suspend fun fetchConsent(customerRef: String): Result2<*> {
        val mapper = DtoMapper { dto: MarketingConsentDto -> dto.toEntity() }
        // Its handler turns the HttpError into the value that NetworkFailure wraps.
        val errorBuilder = ApiErrorBuilder()
        // This wraps both the request and the DTO mapping. A throwing toEntity() also ends in
        // onFailure and, not being an HttpException, becomes GenericFailure.
        return runCatching {
            mapper.map(api.getConsent(customerRef))
        }.fold(
            onSuccess = {
                Success(it)
            },
            onFailure = { error ->
                Logger.e(error, "Error in api request : ${error.message}")
                runCatching {
                    (error as? HttpException)?.let { httpError ->
                        // The error body is optional: a missing or unparsable body still yields an HttpError
                        val body = httpError.response()?.let { response ->
                            runCatching {
                                // errorBody can be read only once. A null body, or one the parser
                                // rejects, leaves body null instead of failing the mapping.
                                response.errorBody()?.let { DataStoreHolder.parser.parse(it.string(), CharsetHolder) }
                            }.getOrNull()
                        }
                        // If the handler throws or returns null, the outer runCatching yields null
                        // and the original error falls back to GenericFailure.
                        errorBuilder.handler.handle(
                            HttpError(
                                status = httpError.code(),
                                message = httpError.message(),
                                body = body
                            )
                        )
                    }?.let { NetworkFailure(it) }
                }.getOrNull() ?: GenericFailure(error)
            }
        )
    }

    /**
     * Fetches the active status for marketing operations.
     *
     * Retrieves the current active status from the marketing operations API and converts
     * it into a domain entity. Handles network errors and returns an appropriate failure result.
     *
     * @return Result2 containing the active status entity on success,
     *         or a failure result (NetworkFailure or GenericFailure) on error
     */
    suspend fun fetchActiveStatus(): Result2<*> {
        val mapper = DtoMapper { dto: SelsaVelActionStatusDto -> dto.toEntity() }
        val errorBuilder = ApiErrorBuilder()
        return runCatching {
            // Errors are mapped as in fetchConsent: an HttpException becomes NetworkFailure
            // through the handler, and anything else becomes GenericFailure.
            mapper.map(api.getActiveStatus())
        }.fold(
            onSuccess = {
                Success(it)
            },
            onFailure = { error ->
                Logger.e(error, "Error in api request : ${error.message}")
                runCatching {
                    (error as? HttpException)?.let { httpError ->
                        // The error body is optional: a missing or unparsable body still yields an HttpError
                        val body = httpError.response()?.let { response ->
                            runCatching {
                                // Reading the error body consumes it, so it cannot be read again
                                // from the same response.
                                response.errorBody()?.let { DataStoreHolder.parser.parse(it.string(), CharsetHolder) }
                            }.getOrNull()
                        }
                        errorBuilder.handler.handle(
                            HttpError(
                                status = httpError.code(),
                                message = httpError.message(),
                                body = body
                            )
                        )
                    }?.let { NetworkFailure(it) }
                }.getOrNull() ?: GenericFailure(error)
            }
        )
    }

    /**
     * Updates the marketing consent status for a customer.
     *
     * Asks the marketing operations API to update the consent status for the specified customer
     * through a [ConsentUpdateCall].
     *
     * @param customerRef The reference ID of the customer
     * @param consentStatus The consent status to set for the customer
     * @return Result2 containing Unit on success or a failure result on error
     */
    suspend fun updateConsent(customerRef: String, consentStatus: Boolean): Result2<Unit> {
        // Passing this repository makes the call use this instance's api.
        val consentCall = ConsentUpdateCall(
            this@SelsaVelRepository, customerRef, consentStatus
        )
        val handler = CoroutineCallback()
        val errorBuilder = ApiErrorBuilder()
        return runCatching {
            // execute() returns Unit, so success is Success(Unit).
            consentCall.call()
        }.fold(
            onSuccess = {
                Success(it)
            },
            onFailure = { error ->
                Logger.e(error, "Error in api request : ${error.message}")
                runCatching {
                    (error as? HttpException)?.let { httpError ->
                        // The error body is optional: a missing or unparsable body still yields an HttpError
                        val body = httpError.response()?.let { response ->
                            runCatching {
                                response.errorBody()?.let { DataStoreHolder.parser.parse(it.string(), CharsetHolder) }
                            }.getOrNull()
                        }
                        // A handler exception or a null result falls back to GenericFailure, which
                        // carries the original error.
                        errorBuilder.handler.handle(
                            HttpError(
                                status = httpError.code(),
                                message = httpError.message(),
                                body = body
                            )
                        )
                    }?.let { NetworkFailure(it) }
                }.getOrNull() ?: GenericFailure(error)
            }
        )
    }
}
