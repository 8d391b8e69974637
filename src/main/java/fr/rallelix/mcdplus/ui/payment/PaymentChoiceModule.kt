package fr.rallelix.mcdplus.ui.payment

import app.navigation3.OrderPaymentSelectionViewModel
import app.payment.options.OrderPaymentOptions
import app.quanofen.AncvChecker
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import paymenttypes.PaymentTypesRepository

/**
 * The order's payment method choice (job 44, OrderPaymentSelectionFragment): its view model (the fragment's
 * arguments reach it through its SavedStateHandle), the order's options and the chosen instruments, kept for the
 * app's run (the payment recap reads the choice).
 */
val paymentChoiceModule = module {
    single { AncvChecker() }
    single { PaymentTypesRepository(get()) }
    factory { OrderPaymentOptions(get(), get(), get()) }
    viewModel { OrderPaymentSelectionViewModel(get(), get(), get(), get(), get(), get(), get()) }
}
