package app.payment.environment

import org.koin.dsl.module

/**
 * The ACS result channel that no project module defines: one instance, shared by the ACS screen's view model
 * (AcsPaymentViewModel, which sends to it) and app.payment.paypal.PaymentService (which waits on it).
 */
val paymentEnvironmentModule = module {
    single { PaymentEnvironment() }
}
