package fr.rallelix.mcdplus.ui.payment.validation

import app.base.CheckoutPaymentViewModel
import app.base.OrderFailureMapper
import app.payment.options.CheckoutFlow
import app.payment.options.OrderSubmitter
import app.payment.options.PaymentContextHolder
import app.restaurant.RestaurantRepository
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import order.placement.OrderPlacer
import payment.errors.PaymentErrorHandler
import payment.source.PaymentStore

/**
 * Pay and validate the order (job 45): PaymentValidationFragment's view model as app.di6.DefinitionFactory kind 16
 * builds it (its left-out first-commit definition), and the pieces it takes that no loaded module defines: the
 * checkout flow (order placed, then paid), the order's finalization, the failure mapper and the persisted restaurant.
 */
val paymentValidationModule = module {
    single { PaymentStore() }
    factory { PaymentErrorHandler() }
    factory { OrderPlacer(get(), get(), get(), get(), get(), get()) }
    factory { PaymentContextHolder(get(), get(), get<environment.AppEnvironment>().wsUrl, get(), get(), get()) }
    // the SIPS SDK's card payment calls (stand-in: the project's SDK copy is left out)
    single { sips.SipsCardPayment() }
    factory { CheckoutFlow(get(), get(), get(), get()) }
    factory { OrderSubmitter(get(), get(), get(), get()) }
    single { OrderFailureMapper }
    factory { RestaurantRepository(get(), get()) }
    // the CVV of a saved card (PaymentCompleteInformationFragment): its arguments through the SavedStateHandle
    viewModel { app.payment.completeinfo.CardViewModel(get(), get(), get(), get(), get()) }
    viewModel {
        CheckoutPaymentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
}
