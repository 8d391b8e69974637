package app.payment.paypal

/**
 * The type the payment services take their activity source as (app.di6.DefinitionDispatcher2
 * resolves it for WalletRepository and PaymentService; PaymentService casts it to
 * app.lifecycle.MainActivityCallbacks, which implements it, to reach the current activity).
 * Written: the type exists nowhere; no caller calls a member on it, so it declares none.
 */
interface ActivityInitializers
