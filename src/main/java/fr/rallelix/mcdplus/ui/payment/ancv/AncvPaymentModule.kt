package fr.rallelix.mcdplus.ui.payment.ancv

import ancv.OrderIdProvider
import app.cart.CartLocalSource
import app.cart.CartRemoteSource
import app.payment.viewmodel.PaymentMethodViewModel
import payment.instrument.HomeRepository
import payment.source.PaymentStore
import app.quanofen.payment.AncvPaymentViewModel
import order.payment.AncvPaymentService
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The ANCV (holiday vouchers) payment (job 46): AncvPaymentFragment's view model and what it takes that no loaded
 * module defines (the saved identifier, the voucher payment; the rest comes from paymentValidationModule and the
 * app's modules). The first commit's definitions (app.di4.ServiceModuleKt, DefinitionFactory kinds) are left out.
 */
val ancvPaymentModule = module {
    single { OrderIdProvider() }
    factory { AncvPaymentService(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AncvPaymentViewModel(get(), get(), get(), get(), get()) }
    // The balance step (AncvSupplementaryPaymentFragment): the payment store (paymentValidationModule's single) is
    // the holder the view model reads the part-paid order's PaymentContext from.
    factory { CartLocalSource(get<PaymentStore>()) }
    factory { CartRemoteSource() }
    factory { HomeRepository() }
    viewModel { PaymentMethodViewModel(get(), get(), get(), get()) }
}
