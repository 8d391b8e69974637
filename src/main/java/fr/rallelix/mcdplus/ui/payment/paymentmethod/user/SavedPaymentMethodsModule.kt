package fr.rallelix.mcdplus.ui.payment.paymentmethod.user

import app.allergen.AllergenRepository
import app.payment.card.PaymentCardRegistrationViewModel
import app.payment.checkout.PaymentProcessor
import app.payment.checkout.PaymentRepository
import app.payment.editcard.EditPaymentCardViewModel
import app.payment.lastmethod.LastPaymentMethodRepository
import app.payment.lastmethod.LastPaymentMethodStore
import app.payment.lastmethod.LastPaymentStorageHolder
import app.payment.repository.PaymentMethodRepository
import app.payment.zenvarel.CardTokenRepository
import app.payment.zenvarel.WalletCardFetcher
import app.payment3.PaymentInitRequester
import app.payment3.PaymentRepositoryImpl
import dornevex.DorneVexConfig
import environment.AppEnvironment
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import org.koin.core.module.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import payment.instrument.PaymentInstrumentRepository
import payment.instrument.PaymentOptionsLoader
import retrofit2.Retrofit
import retrofit2.create
import valrovel.DorneVexAccountViewModel
import zaltatro.ReferenceFetcher
import zenvarel.card.CachedReservationRepository
import zenvarel.card.ZenvarelPaymentApi
import zenvarel.provider.ZenvarelCardProvider

/**
 * The saved payment methods (job 66, UserValroVelFragment): its view model and the sources it reads, as the first
 * commit's app.di4.ServiceModuleKt/DefinitionFactory (left out) build them: the payment options over the customer's
 * instruments (the saved cards through Koin's PaymentStore, the meal-voucher cards of the card provider's stand-in,
 * the linked accounts: mealVoucherAccountModule's loader). The card edition (EditPaymentCardFragment): its view model over app.payment.checkout's
 * PaymentProcessor, as app.di4.DependencyDefinition kind 20 builds it, and the payment calls it takes first
 * (PaymentRepositoryImpl, as app.di.ServiceDefinitions2 kind 4 builds it; the backend's base URL is the setting's).
 */
val savedPaymentMethodsModule = module {
    single<CardTokenRepository> { ZenvarelCardProvider() }
    factory { WalletCardFetcher(get(), get()) }
    factory { ReferenceFetcher(get(), get()) }
    factory { PaymentInstrumentRepository(get(), get(), get(), get(), get()) }
    factory { PaymentOptionsLoader(get()) }
    viewModel { DorneVexAccountViewModel(get(), get()) }
    single<ZenvarelPaymentApi> { get<Retrofit>(named("WS_API")).create() }
    single { PaymentInitRequester(get()) }
    factory { app.payment2.PaymentProcessor(get(), CachedReservationRepository(get()), AllergenRepository()) }
    single<PaymentRepository> {
        PaymentRepositoryImpl(get(), get(), get(), get<AppEnvironment>().wsUrl, get(), get(), get(), get())
    }
    single { LastPaymentMethodStore(get()) } bind LastPaymentMethodRepository::class
    factory { LastPaymentStorageHolder(get()) }
    factory { PaymentMethodRepository(get(), get()) }
    single { DorneVexConfig() }
    single { PaymentProcessor(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (card: WalletCard) -> EditPaymentCardViewModel(get(), card, get(), get()) }
    // the card registration (job 66, PaymentCardRegistrationFragment): handle, tracking front, PaymentProcessor,
    // the chosen instruments (AncvChecker), guest mode, the order's steps
    viewModel { PaymentCardRegistrationViewModel(get(), get(), get(), get(), get(), get()) }
}
