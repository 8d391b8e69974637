package fr.rallelix.mcdplus.sips.paypal

import android.content.Intent
import app.payment.webflow.PaymentResultViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * What the PayPal screen takes from Koin and that no loaded module defines: its view model, built from the screen's
 * start intent (app.payment.webflow.ViewModelFactory case 0 resolves it with the fragment's parameters).
 */
val paypalModule = module {
    viewModel { (intent: Intent) -> PaymentResultViewModel(intent) }
}
