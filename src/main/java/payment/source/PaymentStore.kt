package payment.source

/**
 * The payment source kept between two attempts at the same order (CheckoutFlow.checkout reads it, left out;
 * OrderSubmitter.finalize forgets it once the order is paid). Written from those callers: only the source.
 */
class PaymentStore {
    var source: Any? = null
}
