/*
 * Runs card requests against the Zenvarel payment API and turns every outcome into an ApiResult.
 * Each write method builds an ApiCall, gets the body from a DirectApiCall's fetch or from a
 * Retrofit Response, maps it, and passes any throwable through toApiResult and asFailure, which
 * log it and convert HTTP errors via mapHttpError. removeCard and registerCard clear the local
 * cache only after a Success, so a failed request leaves cached cards in place; getCards reads
 * cards through that same local source.
 */
package zenvarel.card

import config.JsonProvider
import errorhandling.ErrorHandlerHolder
import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto
import fr.rallelix.mcdplus.domain.network.exceptions.McDoHttpException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardAlreadyAssociatedToAnotherAccountException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInvalidCardDataException
import fr.rallelix.mcdplus.domain.payment.model.TemporaryZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard
import logging.Logger
import mapping.CardDtoMapper
import network.ApiCall
import network.ApiErrorHandler
import network.DirectApiCall
import data.loyalty.model.HttpError
import network.UnitMapper
import app.payment.zenvarel.CardTokenRepository
import app.di4.Result2 as ApiResult
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Success
import retrofit2.HttpException
import retrofit2.Response
import serializers.BodySerializers

/**
 * Zenvarel meal-voucher card repository: remote card calls, refresh of the local card cache
 * and mapping of HTTP errors to Zenvarel exceptions.
 */
class ZenvarelCardRepository(
    val localDataSource: CachedReservationRepository,
    val remoteApi: ZenvarelPaymentApi,
) : CardTokenRepository {
    override suspend fun removeCard(userId: String, cardId: String): ApiResult<Unit> {
        val call: ApiCall = RemoveCardCall(this, userId, cardId, 0)
        // The handler lambda maps the status code with mapHttpError, so a 409 response yields
        // ZenvarelCardAlreadyAssociatedToAnotherAccountException.
        val errorHandler = ErrorHandlerHolder(ApiErrorHandler { error -> mapHttpError(error.code) }, 22)
        val mapper = UnitMapper()
        val result = runCatching {
            val body = if (call is DirectApiCall) {
                call.fetch()
            } else {
                val response = call.execute() as Response<*>
                // Only the status is checked; the body of a successful removal is not read, and
                // Unit is mapped instead.
                if (!response.isSuccessful) throw HttpException(response)
                Unit
            }
            Success(mapper.map(body))
        }.toApiResult(errorHandler)
        if (result !is Success) return result
        localDataSource.clearAll()
        return result
    }

    /**
     * forceRefresh is passed as useSendValue; a Failure is returned unchanged, and each cached DTO
     * is converted with toEntity, keeping its order.
     */
    override suspend fun getCards(userId: String, forceRefresh: Boolean): ApiResult<List<WalletZenvarelCard>> =
        when (val cards = localDataSource.fetchReservationHistory(customerRef = userId, useSendValue = forceRefresh)) {
            is Failure -> cards
            is Success -> Success(cards.data.map(ZenvarelCardDto::toEntity))
        }

    override suspend fun saveTemporaryCard(payload: TemporaryZenvarelCard): ApiResult<WalletZenvarelCard> {
        // No cache clearing follows here, unlike registerCard and removeCard.
        val call: ApiCall = TemporaryCardCall(0, this, payload)
        val mapper = CardDtoMapper(3)
        val errorHandler = ErrorHandlerHolder(ApiErrorHandler { error -> mapHttpError(error.code) }, 22)
        return runCatching {
            val body = if (call is DirectApiCall) {
                call.fetch()
            } else {
                // A successful response with a null body also throws HttpException, so it takes
                // the same failure path as an error status.
                val response = call.execute() as Response<*>
                (if (response.isSuccessful) response else null)?.body() ?: throw HttpException(response)
            }
            Success(mapper.map(body))
        }.toApiResult(errorHandler)
    }

    override suspend fun registerCard(
        userId: String,
        zenvarelCardRegistrationRequest: ZenvarelCardRegistrationRequest,
        restaurantRef: String?,
    ): ApiResult<WalletZenvarelCard> {
        // Kind 0 RepositoryApiCall: sends userId, the card data and restaurantRef to
        // registerZenvarelCard.
        val call: ApiCall = RepositoryApiCall(this, userId, zenvarelCardRegistrationRequest, restaurantRef)
        val mapper = CardDtoMapper(4)
        val errorHandler = ErrorHandlerHolder(ApiErrorHandler { error -> mapHttpError(error.code) }, 22)
        val result = runCatching {
            val body = if (call is DirectApiCall) {
                call.fetch()
            } else {
                val response = call.execute() as Response<*>
                (if (response.isSuccessful) response else null)?.body() ?: throw HttpException(response)
            }
            Success(mapper.map(body))
        }.toApiResult(errorHandler)
        if (result !is Success) return result
        localDataSource.clearAll()
        return result
    }

    /** Logs a failed request and turns the failure into an [ApiResult] failure. */
    private fun <T> Result<ApiResult<T>>.toApiResult(errorHandler: ErrorHandlerHolder): ApiResult<T> {
        // Only failures are logged; a Success inside the Result passes through getOrElse
        // untouched.
        exceptionOrNull()?.let { exception ->
            Logger.e(exception, "Error in api request : ${exception.message}")
        }
        return getOrElse { exception -> exception.asFailure(errorHandler) }
    }

    /**
     * HTTP errors handled by [errorHandler] become a [NetworkFailure]; anything else,
     * or an error while handling, becomes a [GenericFailure].
     */
    private fun <T> Throwable.asFailure(errorHandler: ErrorHandlerHolder): ApiResult<T> {
        val failure = runCatching {
            // Anything that is not an HttpException leaves handled null, which ends as a
            // GenericFailure.
            val handled = (this as? HttpException)?.let { exception ->
                val errorBody = exception.response()?.let { response ->
                    runCatching {
                        // The error body is decoded with the default serializer; a missing body or
                        // a decode error gives a null errorBody instead of aborting the handling.
                        response.errorBody()?.let { body ->
                            JsonProvider.json.decode(body.string(), BodySerializers.DEFAULT)
                        }
                    }.getOrNull()
                }
                (errorHandler.handler as ApiErrorHandler).handle(
                    HttpError(exception.code(), exception.message(), errorBody),
                )
            }
            handled?.let { NetworkFailure(it) }
        }.getOrNull()
        // If handle returns null, or it or the handler cast throws, the outer runCatching yields
        // null and a GenericFailure wrapping the original throwable is returned.
        return failure ?: GenericFailure(this)
    }

    /**
     * JvmStatic lets Java code call mapHttpError on the class itself as well as through Companion.
     */
    companion object {
        /** Maps an HTTP status code of a card request to the matching Zenvarel exception. */
        @JvmStatic
        fun mapHttpError(code: Int): Exception {
            // Only 400 and 409 have Zenvarel-specific exceptions. Any other code, for example 500,
            // becomes McDoHttpException(500).
            return when (code) {
                400 -> ZenvarelInvalidCardDataException()
                409 -> ZenvarelCardAlreadyAssociatedToAnotherAccountException()
                else -> McDoHttpException(code)
            }
        }
    }
}
