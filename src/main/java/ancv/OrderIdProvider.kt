package ancv

/**
 * The customer's saved ANCV identifier, which AncvPaymentViewModel reads on start (`orderIdStore()`: a saved one is
 * filled in and submitted at once) and the payment keeps once paid when the customer asked (the first commit's
 * service: `paymentRepository.save(ancvCode)` after a paid payment with notify). Written from those calls; kept in
 * memory for the app's run (inferred: the first commit's PaymentRepository that would store it is left out).
 */
class OrderIdProvider {
    private var saved: String? = null

    suspend operator fun invoke(): String? = saved

    fun save(identifier: String) {
        saved = identifier
    }

    /** Forgets the saved identifier (the saved ANCV account's deletion, job 67: app.quanofen.AncvGateway). */
    fun clear() {
        saved = null
    }
}
