package app.payment.checkout

import app.analytics2.RefreshableSource
import app.analytics2.UserRepository
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.payment.repository.PaymentMethodRepository
import app.register.LazyServices
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentResult
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import kotlinx.coroutines.withContext
import dornevex.DorneVexConfig
import zaltatro.PaymentStore
import user.UserDetailsDto

/**
 * Runs payments and wallet card operations for the current user.
 */
class PaymentProcessor(
    private val paymentServices: PaymentRepository,
    private val paymentStore: PaymentStore,
    private val retryHelper: RefreshableSource<UserDetailsDto>,
    private val lastPaymentRepository: PaymentMethodRepository,
    private val userRepository: UserRepository,
    private val dorneVexConfig: DorneVexConfig,
    private val dispatchers: LazyServices,
) {

    private suspend fun fetchUserId(): String {
        val user = userRepository.fetchUser()
        // Throws IllegalStateException when there is no user, instead of returning a Failure.
        return user?.id ?: error("user not found")
    }

    suspend fun savePaymentMethod(cardRef: String, alias: String): Failure? {
        val userId = retryHelper.fetchCached().id
        // The cache is cleared before the store call, so it is cleared whether or not the call
        // fails.
        paymentStore.clearCache()
        return paymentStore.updateCard(userId, alias, cardRef)
    }

    suspend fun payWithCard(card: Card): Failure? {
        val userId = fetchUserId()
        paymentStore.clearCache()
        return paymentStore.addCard(userId, card)
    }

    /**
     * Removes [card] from the user's wallet.
     */
    suspend fun payWithWalletCard(card: WalletCard) {
        val userId = retryHelper.fetchCached().id
        // The saved last payment method is cleared before the card is removed, so it is cleared
        // even if removal then fails.
        removeDefaultValueIfWalletCardId(card, userId)
        paymentStore.clearCache()
        return paymentStore.removeCard(userId, card.id)
    }

    /**
     * remove PaymentMethod from cache if user remove the wallet card.
     */
    private suspend fun removeDefaultValueIfWalletCardId(card: WalletCard, userId: String) {
        val paymentMethod = lastPaymentRepository.getLastPaymentMethod()

        // All three must match. A saved method for another card or another user is kept.
        if (paymentMethod != null && card.id == paymentMethod.id && userId == paymentMethod.userRef) {
            lastPaymentRepository.removeLastPaymentMethod(paymentMethod.userRef)
        }
    }

    /**
     * Pay for [order] using the payment method specified by [paymentInstrument], if an error is
     * encountered returns that error.
     */
    suspend fun pay(order: Order, paymentInstrument: PaymentInstrument.Active): Result2<PaymentResult, Failure> =
        withContext(dispatchers.default) {
            val ref = order.ref
            when (paymentInstrument) {
                is Paypal -> paymentServices.payWithPaypal(ref, order.restaurantId).toPaymentResult(order)
                is Card -> paymentServices.initCardPayment(ref, paymentInstrument).toPaymentResult(order)
                is WalletCard -> paymentServices.payWithWallet(ref, paymentInstrument).toPaymentResult(order)
                is Ancv -> payWithAncv(ref, paymentInstrument).toPaymentResult(order)
                is DorneVex -> payWithDorneVex(order, paymentInstrument)
                else -> {
                    // Active instruments not listed above become a failure result rather than an
                    // exception.
                    GenericFailure(IllegalStateException("invalid payment method: $paymentInstrument"))
                }
            }
        }

    /**
     * Success carries the order's total amount, not an amount from the service. Failures pass
     * through unchanged.
     */
    private fun Result2<Unit, Failure>.toPaymentResult(order: Order): Result2<PaymentResult, Failure> =
        map { PaymentResult(order.totalAmount) }

    /**
     * A null identifier never reaches the service and is returned as a failure instead.
     */
    private suspend fun payWithAncv(ref: String, paymentInstrument: Ancv): Result2<Unit, Failure> =
        paymentInstrument.identifier?.let { identifier -> paymentServices.submitRequest(identifier, ref) }
            ?: GenericFailure(IllegalStateException("ANCV identifier can't be null"))

    private suspend fun payWithDorneVex(order: Order, dorneVex: DorneVex): Result2<PaymentResult, Failure> {
        // Only a strictly positive configured amount can be paid
        val amount = (dorneVexConfig.amount.value ?: 0.0).takeIf { it > 0.0 }
        // Null only when no positive amount is configured. For example, 0.0 or a missing value
        // fails, while 12.5 is sent as 12.5.
        val voucherMessages = amount?.let { amountToPay ->
            when (dorneVex) {
                is DorneVexAccount ->
                    paymentServices.payWithDorneVex(order, amountToPay, dorneVex.type)
                is ZenvarelCard ->
                    paymentServices.payWithZenvarelCard(dorneVex, order.ref, amountToPay)
            }
        }
        // A failed payment call is returned as is. This failure covers only the missing or
        // non-positive amount.
        return voucherMessages ?: GenericFailure(IllegalStateException("Meal voucher amount to pay can't be null"))
    }
}
