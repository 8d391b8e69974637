package fr.rallelix.mcdplus.ui.payment.paymentmethod.user

import app.payment.dornevex.AccountProvider
import app.payment.dornevex.SavedAccounts
import app.payment.zenvarel.CardTokenRepository
import app.payment.zenvarel.WalletCardFetcher
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import payment.instrument.PaymentInstrumentRepository
import payment.instrument.PaymentOptionsLoader
import valrovel.DorneVexAccountViewModel
import zaltatro.ReferenceFetcher
import zenvarel.provider.ZenvarelCardProvider

/**
 * The saved payment methods (job 66, UserValroVelFragment): its view model and the sources it reads, as the first
 * commit's app.di4.ServiceModuleKt/DefinitionFactory (left out) build them: the payment options over the customer's
 * instruments (the saved cards through Koin's PaymentStore, the meal-voucher cards of the card provider's stand-in,
 * the linked accounts).
 */
val savedPaymentMethodsModule = module {
    single<CardTokenRepository> { ZenvarelCardProvider() }
    factory { WalletCardFetcher(get(), get()) }
    factory { ReferenceFetcher(get(), get()) }
    single<AccountProvider> { SavedAccounts(get()) }
    factory { PaymentInstrumentRepository(get(), get(), get(), get(), get()) }
    factory { PaymentOptionsLoader(get()) }
    viewModel { DorneVexAccountViewModel(get(), get()) }
}
