// Left out of the build (build/left-out.txt): the first commit's lines that SelsaVelRepository.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of SelsaVelRepository.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 60345975, 6f868959.
package app.marketing.consent
import app.locality.DtoMapper
import serialization.CharsetHolder
class SelsaVelRepository(
) : Repository {
    suspend fun fetchConsent(customerRef: String): Result2<*> {
        return runCatching {
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
    suspend fun fetchActiveStatus(): Result2<*> {
        return runCatching {
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
    suspend fun updateConsent(customerRef: String, consentStatus: Boolean): Result2<Unit> {
        return runCatching {
            consentCall.execute()
        }.fold(
            onFailure = { error ->
                Logger.error(error, "Error in api request : ${error.message}")
            }
        )
    }
    // updateConsent's error-body and HttpError lines (the parser and CharsetHolder exist nowhere; HttpError's
    // fields are code, message, error), read here as app.customer.AuthRepository reads them:
    suspend fun updateConsent(customerRef: String, consentStatus: Boolean): Result2<Unit> {
                                response.errorBody()?.let { DataStoreHolder.parser.parse(it.string(), CharsetHolder) }
                                status = httpError.code(),
                                body = body
    }
    // Moved whole: no built file calls them (getRequiredOperations' data source and DtoMapper, a left-out R8
    // class, exist nowhere in the build; RequiredMarketingOperations loads the operations).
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
}
