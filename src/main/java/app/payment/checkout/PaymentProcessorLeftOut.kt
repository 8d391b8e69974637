// Left out of the build (build/left-out.txt): the first commit's lines that PaymentProcessor.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: pay, toPaymentResult, payWithAncv and
// payWithDorneVex are another version of the checkout's calls (a two-type Result2<PaymentResult, Failure>;
// PaymentRepository.submitRequest and payWithZenvarelCard and DorneVexConfig.amount exist nowhere); three lines were
// edited so that the rest compiles: the built app.analytics2.RefreshableSource takes no type argument (the customer
// comes through fetchCached, PaymentProcessorNames.kt), and PaymentStore.updateCard/addCard answer Result2<*>,
// whose Failure is the Failure? these members return. The commits that changed the file give the proof for each:
// job 66's card edition (cardedit66).
package app.payment.checkout
class PaymentProcessor(
    private val retryHelper: RefreshableSource<UserDetailsDto>,
) {
    suspend fun savePaymentMethod(cardRef: String, alias: String): Failure? {
        return paymentStore.updateCard(userId, alias, cardRef)
    }
    suspend fun payWithCard(card: Card): Failure? {
        return paymentStore.addCard(userId, card)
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
