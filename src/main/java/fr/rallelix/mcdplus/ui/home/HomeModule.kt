package fr.rallelix.mcdplus.ui.home

import app.coroutine.OrderCacheRepository
import app.coroutine.OrderService
import app.coroutine.PodStore
import app.coroutine.RepositoryHolder
import app.cart.LogoutCleaner
import app.defaults3.EmitterHolder
import app.cartdata.CartDataSource
import app.delivery.DeliveryInteractor
import app.delivery.eligibility.OrderValidator
import app.delivery.eligibility.RestaurantUpdater
import app.home.actions.ExceptionSuppressingHandler
import app.news2.NewsNavigator
import app.restaurant.dallebex.CheckoutHandler
import app.restaurant.flow2.SessionCheckFlow
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantProvider
import app.delivery.eligibility.RestaurantRepoHolder
import app.delivery.eligibility.RestaurantResetter
import app.delivery.eligibility.RestaurantStoreHolder
import app.locality.DeliveryAddressHolder
import app.locality.UserProfile
import app.order.SettingsRemoteSource
import menu.MenuRepository
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.domain.NotificationPermissionReminderDataStore
import app.expiry.ExpiryNotifier
import app.expiry.HistoryRepository
import app.expiry.ReceiptRepository
import app.holder2.AuthStore
import app.holder2.ValueHolder
import app.loyalty.ConfigHolder
import app.loyalty.LoyaltyPointsUseCase
import app.loyalty.LoyaltyProgramLoader
import app.loyalty.MembershipRepository
import app.loyalty.OfferUseCase
import app.loyalty.SyncCoordinator
import app.loyalty3.OfferMapper
import app.model.ItemSummary
import app.model.PermissionReminderPolicy
import app.notifications.NotificationPermissionRepository
import app.offer.detail.OfferStateHolder
import app.order.recap.OrderRecapText
import app.orderscreen.OrderScreenHolder
import app.orderscreen.OrderScreenSource
import app.permission.PermissionViewModel
import app.permission.datastore.CommunicationsPermissionChecker
import app.review.ReviewDataStore
import app.review2.ReviewEligibility
import app.security.PasswordExpiryStore
import offers.OfferRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import payment.PaymentSessionStore
import permission.PermissionStore
import settings.SettingsStore
import common.HomeBannerViewModel
import news.HomeNewsViewModel
import config.ConfigUseCase
import deeplink.DeeplinkParser
import app.deeplink2.CategoryHolder
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import polling.Poller
import kotlin.time.Duration

/**
 * The home screen's view models and services (HomeFragment asks Koin for them). HomeViewModel, HomeOffersViewModel,
 * HomeMembershipViewModel join this module when their classes compile.
 */
val homeModule = module {
    viewModel { HomeBannerViewModel(get()) }
    viewModel { HomeNewsViewModel(get()) }
    // The one DeeplinkParser: app.deeplink2.DeeplinkResolver leaves the resolved deep link in it and
    // HomeViewModel (ComposeFactoryFunction kind 27) reads it back, so both must get the same instance.
    single { DeeplinkParser() }
    // The checkout screen's view of that same holder (CheckoutHandler's 10th dependency, which
    // app.di6.DefinitionFactory kind 15 asks for as deeplink.DeeplinkHandler).
    factory { CategoryHolder(get()) }
    // HomeViewModel's order poller, created with utils.pollerParameters (the config is not read).
    factory { (_: ConfigUseCase, scope: CoroutineScope, interval: Duration, onTick: () -> Unit) ->
        Poller(scope, interval, onTick)
    }

    // The notification permission prompt's view model and what it reads (the reminder policy, the
    // permission's state).
    viewModel { PermissionViewModel(get(), get(), get()) }
    factory { PermissionReminderPolicy(get(), get(), get()) }
    single { NotificationPermissionRepository(androidContext(), get(), get()) } bind
        NotificationPermissionReminderDataStore::class
    single { ItemSummary(get()) }

    // The home's other services (HomeFragment asks for them itself, or HomeViewModel's constructor
    // takes them). Single or factory as app/di4/ServiceModuleKt.kt (left out) declares each.
    single { SettingsStore(androidContext()) }
    factory { OrderRecapText(get()) }
    factory { RepositoryHolder(get()) }
    factory { OrderCacheRepository(get(), get(), get(), get(), get(), get(), get()) }
    factory { OrderService(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single { PodStore() }
    single { OfferStateHolder() }
    single { EmitterHolder() }
    single { OrderScreenSource() }
    single { OrderScreenHolder(get()) }
    single { OfferRepository() }
    single { PaymentSessionStore() }
    factory { RestaurantSuggestionFetcher(get(), get()) }
    factory { ExpiryNotifier(get(), get(), get(), get()) }
    factory { HistoryRepository(get()) }
    single { PasswordExpiryStore(androidContext()) } bind ReceiptRepository::class
    factory { ReviewEligibility(get(), get(), get()) }
    single { ReviewDataStore(androidContext()) }
    factory { CommunicationsPermissionChecker(get(), get()) }
    single { PermissionStore(androidContext(), get(), get()) }
    factory { LoyaltyPointsUseCase(get(), get(), get(), get(), get(), get()) }
    factory { LoyaltyProgramLoader(get(), get(), get()) }
    factory { MembershipRepository(get()) }
    factory { ConfigHolder(get()) }
    single { SyncCoordinator(get(), get()) }
    factory { OfferUseCase(get(), get(), get(), get()) }
    factory { OfferMapper(get(), get()) }
    single { AuthStore(get(), get(), get()) }
    factory { ValueHolder(get()) }

    // The home's checkout handler and order checks read the chosen restaurant and eat type through these.
    single { RestaurantFallback(get()) }
    factory { RestaurantRepoHolder(get()) }
    factory { RestaurantStoreHolder(get()) }
    factory { RestaurantResetter(get(), get(), get()) }
    single { SettingsRemoteSource(get()) }
    single { DeliveryAddressHolder(get(), get()) }
    factory { MenuRepository(get(), get()) }
    // The delivery address and partner terms side of the order checks.
    factory { DeliveryInteractor(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { RestaurantProvider(get(), get(), get()) }
    factory { app.cartdata.CartStore(get(), get()) }
    factory { CartDataSource(get(), get()) }
    // The pending delivery locality for the session (the partner terms binding reads it).
    single { UserProfile(get(), get()) }

    // The home's own view model: its 27 dependencies in the order its constructor takes them (the same
    // LazyServices twice, as dispatcher provider and as services; the news use case last).
    viewModel {
        HomeViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(),
        )
    }
    // The offers and membership parts of the home (HomeFragment's offersViewModel and membershipViewModel).
    viewModel { CheckoutHandler(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ExceptionSuppressingHandler(get()) }
    factory { NewsNavigator(get()) }
    factory { SessionCheckFlow(get(), get(), get()) }
    factory { OrderValidator(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { RestaurantUpdater(get(), get()) }
    factory { LogoutCleaner(get(), get(), get(), get()) }
}
