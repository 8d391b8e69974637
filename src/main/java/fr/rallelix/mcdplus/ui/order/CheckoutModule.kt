package fr.rallelix.mcdplus.ui.order

import app.order.history.OrdersHistoryErrorHandler
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * Checkout, payment, order tracking and the orders history: the screens' view models. Written: the first
 * commit's definitions of these are in modules that can't load (app.di4's ServiceModuleKt, the R8 definition
 * classes of app.di6).
 */
val checkoutModule = module {
    // The orders history (OrdersHistoryFragment): the tracking front, the orders and the signed-in customer.
    viewModel { OrdersHistoryErrorHandler(get(), get(), get()) }
}
