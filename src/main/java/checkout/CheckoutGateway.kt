package checkout

/**
 * The first commit's name for the payment calls PaymentProcessor takes first (app.di4.DependencyDefinition kind 20
 * resolves it there): the same thing as app.payment.checkout.PaymentRepository.
 */
typealias CheckoutGateway = app.payment.checkout.PaymentRepository
