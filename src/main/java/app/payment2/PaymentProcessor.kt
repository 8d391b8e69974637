package app.payment2

import app.allergen.AllergenRepository
import zenvarel.card.CachedReservationRepository
import zenvarel.card.ZenvarelPaymentApi
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import logging.Logger
import app.mapper.toPaymentResult
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.serialization.CharsetHolder
import app.store.JsonParser
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.PaymentResult
import retrofit2.HttpException

class PaymentProcessor(
    val gateway: ZenvarelPaymentApi,
    private val cardRepository: CachedReservationRepository,
    private val paymentLogger: AllergenRepository
) {
    suspend fun initializeZenvarelPayment(card: ZenvarelCard, orderRef: String, amount: Double): Result2<PaymentResult> {
        return try {
            // The request gets this processor so it calls this instance's gateway.
            val response = ZenvarelTransactionRequest(this, card, amount, orderRef).execute()
            // A null body on a successful status is treated like an HTTP error.
            val body = response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response)
            Success(body.toPaymentResult())
        } catch (ex: Throwable) {
            Logger.e(ex, "Error in api request : ${ex.message}")
            // Any failure while mapping the HTTP error falls back to a generic failure
            runCatching {
                // Non-HTTP errors, and any failure while mapping the error, end as
                // GenericFailure(ex).
                val httpException = ex as? HttpException
                val error = httpException?.let {
                    val errorBody = it.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                JsonParser.json.parse(body.string(), CharsetHolder.charset)
                            }
                        }.getOrNull()
                    }
                    ErrorHandler.handle(
                        HttpError(it.code(), it.message(), errorBody)
                    )
                }

                error?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(ex)
        }.also { result ->
            if (result is Success) cardRepository.refreshCache()
        }
    }
}
