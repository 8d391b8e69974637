package app.marketing.consent

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.CoroutineCallback
import data.loyalty.model.HttpError
import domain.Repository
import fr.rallelix.mcdplus.data.selsavel.consent.MarketingConsentDto
import fr.rallelix.mcdplus.data.selsavel.operations.SelsaVelRequestDto
import fr.rallelix.mcdplus.data.selsavel.status.SelsaVelActionStatusDto
import logging.Logger
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * api serves direct calls whose exceptions are mapped in this class. dataSource already returns
 * Result2, so its results need no exception mapping.
 */
class SelsaVelRepository(
    val api: MarketingConsentApi,
    private val dataSource: com.orderlist.data.selsavel.repository.SelsaVelRepository
) : Repository {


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
                if (error is CancellationException) throw error
                Logger.e(error, "Error in api request : ${error.message}")
                runCatching {
                    (error as? HttpException)?.let { httpError ->
                        // The error body is optional: a missing or unparsable body still yields an HttpError
                        val body = httpError.response()?.let { response ->
                            runCatching {
                                response.errorBody()?.let { DataStoreHolder.DATA_STORE.parseToJsonElement(it.string()) }
                            }.getOrNull()
                        }
                        // A handler exception or a null result falls back to GenericFailure, which
                        // carries the original error.
                        errorBuilder.handler.handle(
                            HttpError(
                                code = httpError.code(),
                                message = httpError.message(),
                                error = body
                            )
                        )
                    }?.let { NetworkFailure(it) }
                }.getOrNull() ?: GenericFailure(error)
            }
        )
    }

    /**
     * Adapter: the consent update under the name app.resolve.Retrier calls it by (updateConsent: the customer's
     * consent is set at the backend, and the answer is the update's result).
     */
    suspend fun updateAndLookupMarketingConsent(customerRef: String, consent: Boolean): Result2<Unit> =
        updateConsent(customerRef, consent)
}
