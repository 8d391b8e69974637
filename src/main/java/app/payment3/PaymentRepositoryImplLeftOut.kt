// Left out of the build (build/left-out.txt): the first commit's lines that PaymentRepositoryImpl.kt no longer
// holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentRepositoryImpl.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 877beacf, 960aaef6.
package app.payment3
import app.task2.ApiErrorHandler
import logging.Logger3
import network.JsonProvider
import parsing.CharsetHolder
class PaymentRepositoryImpl(
) : PaymentRepository {
    override suspend fun cancelPayment(orderRef: String, restaurantRef: String): Result2<Unit> {
        val errorHandler: ErrorHandler = ApiErrorHandler(this)
        Logger3.e(error, "Error in api request : ${error.message}")
        val failure = runCatching {
            (error as? HttpException)?.let { httpException ->
                val body = httpException.response()?.let { response ->
                    runCatching {
                        response.errorBody()?.let { JsonProvider.json.decode(it.string(), CharsetHolder) }
                    }.getOrNull()
                }
            }?.let { NetworkFailure(it) }
        }.getOrNull()
    }
    override suspend fun payWithWallet(
    ): Result2<Unit> {
        return try {
        } catch (e: Throwable) {
            Logger3.e(e, "pay : ${e.message}")
        }
    }
    override suspend fun payWithPaypal(orderRef: String, restaurantRef: String): Result2<Unit> {
        return try {
        } catch (e: Throwable) {
            Logger3.e(e, "paypalPay : ${e.message}")
        }
    }
    override suspend fun initCardPayment(
    ): Result2<Unit> {
        return try {
        } catch (e: Throwable) {
            Logger3.e(e, "initInAppCardPayment ${e.message}")
        }
    }
}
