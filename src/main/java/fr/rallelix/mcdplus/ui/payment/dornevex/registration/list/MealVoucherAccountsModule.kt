package fr.rallelix.mcdplus.ui.payment.dornevex.registration.list

import app.cylenex.DorneVexRegistrar
import app.featureflags.DaoProvider
import app.order.preorder.PreOrderAccessor
import app.payment.options.PaymentOptionsResolver
import dornevex.registration.nav.RegistrableMealVouchersViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import payment.cardregistration.CardRegistrationViewModel

/**
 * The meal-voucher providers that can be linked (job 67, RegistrableMealVouchersFragment): its view model and
 * DorneVexRegistrar, as the first commit's app.di6.DefinitionFactory2 kind 1 and app.di4.ServiceModuleKt (left out)
 * build them; the order's options (PaymentOptionsResolver over the pre-order, as app.di4.DefinitionFactory kinds
 * 27 and 23 build them); the registrar's toggle on the guest session (inferred, see app.featureflags.DaoProvider).
 */
val mealVoucherAccountsModule = module {
    factory { PreOrderAccessor(get()) }
    factory { PaymentOptionsResolver(get(), get(), get(), get()) }
    factory<DaoProvider> {
        val session = get<app.dao.DaoProvider>()
        DaoProvider { session.isGuest() }
    }
    factory { DorneVexRegistrar(get(), get(), get(), get()) }
    viewModel { RegistrableMealVouchersViewModel(get(), get(), get()) }
    // a Zenvarel card's registration (ZenvarelCardRegistrationFragment): the order's Zenvarel minimum, the card's
    // checks, the temporary card and the guest's registration over the card provider (CardTokenRepository), as the
    // first commit's app.di4.ServiceModuleKt (left out) lists them; the view model's arguments in order
    factory { app.payment.limits.AllergenRepository(get()) }
    factory { app.payment.zenvarel.ZenvarelCardValidator(get(), get(), get()) }
    factory { app.payment.zenvarel.ZenvarelCardRepository(get(), get()) }
    factory { app.payment.zenvarel.ZenvarelCardRegistrationUseCase(get(), get(), get(), get()) }
    viewModel { CardRegistrationViewModel(get(), get(), get(), get(), get(), get()) }
}
