package fr.rallelix.mcdplus.sips.acs

import android.content.Intent
import app.payment.acs.AcsPaymentViewModel
import app.payment.environment.PaymentEnvironment
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.core.qualifier.named
import environment.AppEnvironment

/**
 * What the 3-D Secure (ACS) screen takes from Koin and that no project module defines: its view model, built
 * from the parameters the fragment reads from its start intent (the intent and the extra holding the page), and
 * the one shared result channel between that screen and the payment that opened it (PaymentService waits on it).
 */
val acsModule = module {
    single { PaymentEnvironment() }
    // The 3-D Secure form's TermUrl (helpers.parseAcsData), the provider's return page that hands the PaRes to the
    // screen's bridge. app.di.appModule (left out) reads it from SipsConfiguration.baseTermUrl, which exists nowhere;
    // inferred: the payment provider's page at the backend's address (the stand-in serves it there).
    single(named("SIPS_BASE_TERM_URL")) { get<AppEnvironment>().wsUrl + "sips/acs/term" }
    viewModel { (intent: Intent, contentExtra: String?) -> AcsPaymentViewModel(intent, contentExtra, get()) }
}
