package fr.rallelix.mcdplus.sips.acs

import android.content.Intent
import app.payment.acs.AcsPaymentViewModel
import app.payment.environment.PaymentEnvironment
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * What the 3-D Secure (ACS) screen takes from Koin and that no project module defines: its view model, built
 * from the parameters the fragment reads from its start intent (the intent and the extra holding the page), and
 * the one shared result channel between that screen and the payment that opened it (PaymentService waits on it).
 */
val acsModule = module {
    single { PaymentEnvironment() }
    viewModel { (intent: Intent, contentExtra: String?) -> AcsPaymentViewModel(intent, contentExtra, get()) }
}
