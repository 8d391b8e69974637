package payment.errors

/**
 * CheckoutFlow's error handler: its one use (checkoutWithErrorHandling, left out) casts it to
 * payment.model.mapping.PaymentDependencies, which exists nowhere; no member is called on this type.
 */
class PaymentErrorHandler
