package fr.rallelix.mcdplus.ui.login

import app.analytics2.SessionCleaner
import app.analytics2.UserInfoStore
import app.analytics2.WalletLocalSource
import app.caches.LoyaltyCache
import app.delivery.eligibility.RestaurantCleaner
import app.flow.TokenClearer
import app.order.preorder.OrderRef
import app.order.preorder.PreOrderContext
import app.preorder.PreOrderHolder
import app.session.Logger2
import cache.TokenCache
import tracking.PaymentCache
import zaltatro.PaymentStore
import zaltatro.WalletCardStore
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import app.dependencies.ActivityDependency
import app.flow.TokenHasher
import app.flow.TokenManager
import app.login.actions.LoginCoordinator
import app.login.actions.LoginResultViewModel
import app.login.actions.LoginViewModel
import app.session.SettingsHolder
import receipt.ReceiptFormatter
import receipt.ReceiptRenderer
import receipt.ReceiptTemplate
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The log-in area's definitions, written plainly (the first commit's definition classes, app.di4.ServiceDefinition
 * kind 27 and app.di6.DefinitionFactory kind 5, are created by no file): the token manager that exchanges an
 * authorization code and signs it in (its login initializers are the app.flow.AnalyticsTracker definitions that
 * are loaded, none yet), the PKCE challenge maker, the web log-in screen's view model and what it hands a
 * successful log-in to, and the OAuth redirect's result view model.
 */
val loginModule = module {
    single { TokenManager(get(), SettingsHolder(get()), getAll(), get(), get(), get()) }
    factory { TokenHasher(get()) }
    factory { WalletLocalSource() }
    // The receipt template has no member and no implementer in the project: an empty one.
    factory { ReceiptFormatter(ReceiptRenderer(object : ReceiptTemplate {})) }
    factory<ActivityDependency> { LoginCoordinator() }
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { LoginResultViewModel(get(), get(), get(), get()) }

    // The log-out: the clear that the account menu's view model runs (AccountViewModel.clearSessionAndSignOut),
    // in the first commit's form (app.di4.ServiceDefinitionsA kind 12, single; its module is left out), and the
    // parts of it that no loaded module defines.
    single {
        SessionCleaner(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(named("logoutTriggers")),
        )
    }
    single { TokenClearer(get(), get()) }
    factory { RestaurantCleaner(get()) }
    factory { UserInfoStore(get()) }
    factory { OrderRef(get()) }
    // The session's pre-order, one for the process (app.di.DefinitionFactory2 kind 1).
    single { PreOrderHolder(get(), get(), get()) } bind PreOrderContext::class
    // The wallet-card repository (payment.cards.WalletCardRepository) is left out, and no loaded module defines a
    // PaymentStore: until one does, the clear has no wallet cards to drop (EmptyWallet).
    factory { WalletCardStore(getOrNull<PaymentStore>() ?: EmptyWallet) }
    // The first commit's list is every definition bound to app.solraren.SolraRenTracker (app.di4.ServiceDefinition
    // kind 25); its one such binding (a TimeZoneProvider, app.setup.StartupActions kind 18) exists nowhere, so the
    // list is empty: the clear resets no analytics user id, which nothing in the app sets.
    factory<List<*>>(named("logoutTriggers")) { emptyList<Any>() }
    // The caches the clear empties that no class of the project holds (their definitions, app.di4's
    // AnimationBookingDetailsLayout kinds 10 and 24 and markers.ServiceMarker, exist nowhere): nothing is kept
    // in them, so there is nothing to drop.
    factory<LoyaltyCache> { NothingCached }
    factory<PaymentCache> { NothingCached }
    factory<Logger2> { NothingCached }
    factory<TokenCache> { NothingCached }
}
