// Left out of the build (build/left-out.txt): the first commit's lines that PaymentProcessor.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentProcessor.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6.
package app.payment2
import app.logging.Logger3
class PaymentProcessor(
) {
    suspend fun initializeZenvarelPayment(card: ZenvarelCard, orderRef: String, amount: Double): Result2<PaymentResult> {
        return try {
        } catch (ex: Throwable) {
            Logger3.e(ex, "Error in api request : ${ex.message}")
        }.also { result ->
        }
    }
}
// initializeZenvarelPayment moved here unchanged (with the three imports that resolve nowhere) so that the class
// and its constructor compile: app.mapper.toPaymentResult, app.serialization.CharsetHolder, app.store.JsonParser
// exist nowhere, ZenvarelTransactionRequest is left out, and the built CachedReservationRepository has no refreshCache.
import app.mapper.toPaymentResult
import app.serialization.CharsetHolder
import app.store.JsonParser
class PaymentProcessor(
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
