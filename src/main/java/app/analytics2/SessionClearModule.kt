package app.analytics2

import app.advertising.AdvertisingIdStore
import app.consent.ConsentStore
import app.delivery.CguBinding
import app.lifecycle4.WorkflowCache
import app.locality.UserProfile
import app.storage2.AppPreferencesStore
import app.caches.LoyaltyCache
import app.delivery.eligibility.RestaurantCleaner
import app.flow.TokenClearer
import app.order.preorder.OrderRef
import app.order.preorder.PreOrderContext
import app.preorder.PreOrderHolder
import app.session.Logger2
import cache.TokenCache
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import tracking.PaymentCache
import zaltatro.PaymentStore
import payment.cards.WalletCardRepository
import sips.SipsClient
import zaltatro.WalletCardStore

/**
 * What the logout clear (SessionCleaner) and the session holders take from Koin and that no
 * project module defines: the preferences store (one instance only: DataStore allows one per file;
 * MainActivityCallbacks takes it as the WorkflowCache) and the holders that wrap a singleton for
 * the clear.
 */
val sessionClearModule = module {
    single { AppPreferencesStore(androidContext(), get(), get(), get()) } bind WorkflowCache::class
    single { AdvertisingIdStore() }
    factory { ConsentStore(get<AdvertisingIdStore>()) }
    factory { CguBinding(get<UserProfile>()) }

    // The logout clear itself, as the first commit's service module declares it (single; its definition class,
    // app.di4.ServiceDefinitionsA kind 12, is left out: the constructor call is the one here), and the holders it
    // takes that no other module defines, single or factory as that module declares each.
    single {
        SessionCleaner(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(named("logoutTriggers")),
        )
    }
    single { TokenClearer(get(), get()) }
    factory<LoyaltyCache> { LoyaltyRepositoryCache(get(), get()) }
    factory { RestaurantCleaner(get()) }
    factory { UserInfoStore(get()) }
    factory { WalletCardStore(get()) }
    single { SipsClient() }
    single<PaymentStore> { WalletCardRepository(get(), get()) }
    factory { OrderRef(get()) }
    // The pre-order of the session (app.di.DefinitionFactory2 kind 1 builds it so), one for the process.
    single { PreOrderHolder(get(), get(), get()) } bind PreOrderContext::class
    single { NoMemoryCache } binds arrayOf(Logger2::class, TokenCache::class, PaymentCache::class)
    // The clear resets the analytics user id once per entry of this list. Its one first-commit entry, a tracker
    // built from the current user (DefinitionDispatcher2 kind 8, payment.model.mapping.TimeZoneProvider), exists
    // nowhere: the current user's source stands in its place.
    factory<List<*>>(named("logoutTriggers")) { listOf(get<Analytics>()) }
}
