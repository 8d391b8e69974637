/*
 * Charges an order to a stored Swile voucher account in three chained steps: look up the merchant
 * id for the order's restaurant, send a transaction for the amount, then confirm it using the
 * account's refresh token. Each step returns a Result2, and flatMap runs a step only if the one
 * before it succeeded. A successful transaction also triggers a sync of the Swile account before
 * confirmation. Every failure leaves updateOrder as a PaymentException, with DisconnectedAccount
 * when no account id or refresh token is stored.
 */
package app.state

import app.analytics2.Analytics
import app.auth.AuthorizationId
import app.auth.OrderPricer
import app.di4.GenericFailure
import app.di4.Result2
import app.dornevex.AccountRegistry
import app.payment.checkout.DisconnectedAccount
import app.payment.checkout.InvalidTransaction
import app.payment.voucher2.DorneVexAccountRepository
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.SwileApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileMetadataDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwilePaymentDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction.SwileTransactionDto
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

class SwileDorneVexGateway(
    val transactionApi: SwileTransactionApi,
    private val swileApi: SwileApi,
    private val eventSink: AccountRegistry,
    private val userRepository: Analytics,
    private val dorneVexRepository: DorneVexAccountRepository
) : OrderPricer {

    /**
     * The merchant id feeds the transaction, and the AuthorizationId it returns feeds the
     * confirmation, so these steps cannot be reordered.
     */
    override suspend fun updateOrder(
        order: Order,
        amount: Double,
    ): Result2<Unit> = fetchMerchantSiret(order)
        .flatMap { executeSwilePayment(order, it, amount) }
        .flatMap { confirmPayment(order, it) }
        // Any failure that is not already a payment error becomes a generic one
        .mapFailure { error -> error as? PaymentException ?: PaymentException() }

    private suspend fun buildTransactionDto(
        order: Order, merchantId: String, amount: Double
    ) = SwileTransactionDto(
        payment = SwilePaymentDto(
            merchantId = merchantId,
            amount = amount,
            metadata = SwileMetadataDto(
                sellOrderId = order.ref,
                userId = fetchUserId(),
            ),
        ),
    )

    /**
     * Asks for the merchant id under the TRD_SWILE payment type for the order's restaurant.
     */
    private suspend fun fetchMerchantSiret(order: Order) = request {
        transactionApi.getMerchantId(
            storeId = order.restaurantId,
            paymentType = PaymentTypeDto.TRD_SWILE,
        )
    }

    /**
     * Gives null when no account is returned or the account has no refresh token, which
     * confirmPayment reports as a disconnected account.
     */
    private suspend fun fetchSwileCredentials(): String? =
        dorneVexRepository.fetchAccount(paymentLabel = PaymentType.DorneVex.Swile)?.refreshToken

    /**
     * Uses loadAccount, unlike fetchSwileCredentials, which uses fetchAccount.
     */
    suspend fun fetchSwileAccountId(): String? =
        dorneVexRepository.loadAccount(originTicket = PaymentType.DorneVex.Swile)?.accountId()

    /**
     * Without a current user the transaction metadata carries an empty userId rather than failing.
     */
    private suspend fun fetchUserId(): String =
        userRepository.getCurrentUser()?.id.orEmpty()

    /**
     * If no account id is found, the payment fails as disconnected without any request being sent.
     */
    private suspend fun executeSwilePayment(
        order: Order, merchantId: String, amount: Double
    ): Result2<AuthorizationId> = fetchSwileAccountId()?.let { accountId ->
        sendTransaction(
            accountId = accountId,
            transactionDto = buildTransactionDto(
                order = order, merchantId = merchantId, amount = amount
            ),
        ).onSuccess {
            // Runs only after a successful transaction; the sync's outcome does not change the
            // returned result.
            eventSink.getSyncService(
                originTicket = PaymentType.DorneVex.Swile
            ).api.sync()
        }
    } ?: GenericFailure(PaymentException(DisconnectedAccount(PaymentType.DorneVex.Swile)))

    private suspend fun sendTransaction(
        accountId: String, transactionDto: SwileTransactionDto
    ) = request {
        swileApi.makeTransaction(accountId, transactionDto).toDomain()
    }

    private suspend fun confirmPayment(
        order: Order, authorizationId: AuthorizationId
    ): Result2<Unit> = fetchSwileCredentials()?.let { refreshToken ->
        request {
            // Any failure of this confirmation is replaced by InvalidTransaction, so the
            // underlying error is not passed on to callers.
            SwileInitializer(
                this@SwileDorneVexGateway,
                authorizationId,
                order,
                refreshToken,
            ).call()
                .toDomain()
        }.mapFailure { PaymentException(InvalidTransaction(PaymentType.DorneVex.Swile)) }
    } ?: GenericFailure(PaymentException(DisconnectedAccount(PaymentType.DorneVex.Swile)))
}
