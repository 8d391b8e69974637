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
// The four overrides below moved here unchanged (with the PaymentService import) so that the rest of the class
// compiles: PaymentInitRequester.initPayment is left out (payWithWallet, initCardPayment), PaymentService is left
// out (payWithPaypal), the built AccountRegistry has no strategies (payWithDorneVex). Their abstract members moved
// out of app.payment.checkout.PaymentRepository (its part file); their only callers are left out.
import app.payment.paypal.PaymentService
class PaymentRepositoryImpl(
) : PaymentRepository {
    override suspend fun payWithWallet(
        orderRef: String,
        card: WalletCard,
    ): Result2<Unit> {
        return try {
            val res = api.fetchInAppPayment(orderRef, PaymentSdkOperationName.WALLETORDER)
            responseHandler.initPayment(res, card)
            Success(Unit)
        } catch (e: Throwable) {
            Logger.e(e, "pay : ${e.message}")
            e.mapError()
        }
    }

    override suspend fun payWithDorneVex(
        order: Order,
        total: Double,
        paymentType: PaymentType.DorneVex.Account,
    ): Result2<Unit> {
        // Throws IllegalArgumentException when no strategy is registered for this account. It is
        // not caught here.
        val strategy = requireNotNull(dorneVexStrategies.strategies.value[paymentType])
        val res = strategy.updateOrder(order, total)
        // Only an InvalidTransaction payment error triggers a refetch of the order details. The
        // strategy's result is returned unchanged either way.
        if (res is Failure && res.error is PaymentException && (res.error as PaymentException).paymentErrorType is InvalidTransaction) {
            (walletService as OrderRemoteDataSource).fetchOrderDetails(order.ref)
        }
        return res
    }

    override suspend fun payWithPaypal(orderRef: String, restaurantRef: String): Result2<Unit> {
        // baseUrl is concatenated directly, so it must end with "/" for the callback path to join
        // correctly.
        val callbackUrl = baseUrl + "api/payment/paypalAuthorizationCallBack?restaurantRef=$restaurantRef"

        return try {
            val res = api.initRedirectPayment(orderRef, "PAYPAL", callbackUrl)
            (callbackHandler as PaymentService).payWithPaypal(res, callbackUrl)
            Success(Unit)
        } catch (e: Throwable) {
            Logger.e(e, "paypalPay : ${e.message}")
            // PayPal does not go through mapError, so a 409 is a failure on this path.
            GenericFailure(e)
        }
    }

    override suspend fun initCardPayment(
        ref: String,
        card: Card,
    ): Result2<Unit> {
        return try {
            val res = api.initInAppPayment(ref, PaymentSdkOperationName.CARDORDER)
            responseHandler.initPayment(res, card)
            Success(Unit)
        } catch (e: Throwable) {
            Logger.e(e, "initInAppCardPayment ${e.message}")
            e.mapError()
        }
    }
}
