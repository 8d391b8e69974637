/*
 * Supplies Koin definitions by integer kind: invoke looks up each dependency in the given scope by
 * class, with no qualifier or parameters, then builds and returns the matching store, cache,
 * repository or geofencing component. Many branches draw on the same few types, mainly the
 * coroutine scope, LazyServices, AppPreferencesStore, Context and Woosmap. Some results feed
 * others, since CacheMarker needs a ProviderMarker and a GeofenceRegistrar, which kinds 25 and 28
 * build, and the default branch needs a CacheMarker, which kind 24 builds. Any lookup that Koin
 * cannot satisfy throws out of invoke before anything is built.
 */
package app.di

import android.content.Context
import dataflow.GuestAccountStore
import app.advertising.AdvertisingIdStore
import store.BasketStore
import app.store.CartStore
import app.compat2.MultiTypeHelper
import app.config.AppConfig
import app.config.ConfigStore
import app.config2.ConfigMarker
import app.config2.MultiCompoCache
import app.config2.MultiCompoCacheAdapter
import app.contentstack.StackDependencies
import app.contentstack.StackHolder
import app.geofence.GeofenceRegistrar
import app.geofence.markers.CacheMarker
import app.geofence.markers.ProviderMarker
import app.geofence.markers.ServiceMarker
import app.geofence.store.DbSource
import app.loyalty.ExclusivityRewardRepository
import app.loyalty.exclusivity.ExclusivityRewardApi
import app.marketing.consent.MarketingConsentApi
import app.misc.WoosmapInitializer
import app.misc.WoosmapLifecycle
import app.payment.voucher2.InMemoryDorneVexAccountCache
import app.preorder.PreOrderHolder
import app.register.LazyServiceAdapter
import app.register.LazyServices
import app.registry.ServiceRegistry
import app.screentype.ScreenTypeSource
import app.storage2.AppPreferencesStore
import binding.ServiceBindingHolder
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import zenvarel.card.CachedReservationRepository
import zenvarel.card.ZenvarelPaymentApi
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.data.payment.localaccount.LocalPaymentAccountStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import gamecenter.data.GameCenterApi
import geofencing.GeofenceEnterListener
import geofencing.GeofenceListener
import geofencing3.ImageLoader
import org.koin.core.scope.Scope as KoinScope
import org.koin.core.parameter.ParametersHolder
import selsavel.SelsaVelRepository
import permission.PermissionStore
import playerprofile.PlayerProfileFetcher
import prefs.PaymentAlertStore
import secure.storage.SecureStorage
import java.util.concurrent.ConcurrentHashMap

// Builds the instance for one DI definition; kind selects which one.
class DefinitionFactory2(val kind: Int) : Function2<KoinScope, ParametersHolder, Any> {

    /**
     * Koin calls this each time the definition is instantiated, so every call builds a new object,
     * and whether that object is reused depends on how the definition is registered.
     */
    override fun invoke(scope: KoinScope, params: ParametersHolder): Any {
        // Kinds 0 to 28 each have their own branch, and any other value, including a negative one,
        // falls through to the ServiceMarker branch at the end.
        when (this.kind) {
            0 -> {
                // Built without dependencies, so this branch never touches the scope and cannot
                // fail on a lookup.
                return GuestAccountStore()
            }
            1 -> {
                // Lookups run in the order written, and if any one of them throws, the holder is
                // never constructed.
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                val preferences: AppPreferencesStore = scope.get(AppPreferencesStore::class, null, null)

                return PreOrderHolder(scopeOwner, lazyServices, preferences)
            }
            2 -> {
                // The store takes four dependencies, passed as context, secure storage, coroutine
                // scope and LazyServices in that order.
                val context: Context = scope.get(Context::class, null, null)
                val secureStorage: SecureStorage = scope.get(SecureStorage::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)

                return LocalPaymentAccountStore(context, secureStorage, scopeOwner, lazyServices)
            }
            3 -> {
                val preferences: AppPreferencesStore = scope.get(AppPreferencesStore::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)

                // The argument order differs from the lookup order, because the coroutine scope is
                // passed first and the preferences second.
                return MultiCompoCache(scopeOwner, preferences)
            }
            // Kinds 4 and 5, like kind 0, need nothing from the scope.
            4 -> return ServiceBindingHolder()
            5 -> return ConfigStore()
            6 -> {
                val paymentApi: ZenvarelPaymentApi = scope.get(ZenvarelPaymentApi::class, null, null)

                return CachedReservationRepository(paymentApi)
            }
            7 -> {
                val context: Context = scope.get(Context::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)

                return PaymentAlertStore(context, scopeOwner, lazyServices)
            }
            // Kinds 7 and 8 take the same three dependencies, in the same order: context,
            // coroutine scope and LazyServices.
            8 -> {
                val context: Context = scope.get(Context::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)

                return PermissionStore(context, scopeOwner, lazyServices)
            }
            9 -> {
                val gameCenterApi: GameCenterApi = scope.get(GameCenterApi::class, null, null)

                return PlayerProfileFetcher(gameCenterApi)
            }
            10 -> {
                val rewardApi: ExclusivityRewardApi = scope.get(ExclusivityRewardApi::class, null, null)

                return ExclusivityRewardRepository(rewardApi)
            }
            11 -> {
                val context: Context = scope.get(Context::class, null, null)
                val secureStorage: SecureStorage = scope.get(SecureStorage::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)

                // Built from exactly the same four lookups, in the same order, as kind 2.
                return LocalPaymentAccountStore(context, secureStorage, scopeOwner, lazyServices)
            }
            // Each cache built here gets its own new ConcurrentHashMap, so it starts empty and
            // shares no entries with any other instance.
            12 -> return InMemoryDorneVexAccountCache().apply {
                accounts = ConcurrentHashMap()
            }
            13 -> {
                val consentApi: MarketingConsentApi = scope.get(MarketingConsentApi::class, null, null)

                return SelsaVelRepository(consentApi)
            }
            14 -> {
                val configMarker: ConfigMarker = scope.get(ConfigMarker::class, null, null)

                // The preferences store is looked up inline as the second argument, after the
                // marker and still before construction.
                return MultiCompoCacheAdapter(
                    configMarker,
                    scope.get(AppPreferencesStore::class, null, null)
                )
            }
            15 -> {
                val preferences: AppPreferencesStore = scope.get(AppPreferencesStore::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)

                // The basket store lookup runs last, inline as the third argument, after
                // preferences and the coroutine scope.
                return SelectedRestaurantHolder(preferences, scopeOwner, scope.get(BasketStore::class, null, null))
            }
            16 -> {
                val preferences: AppPreferencesStore = scope.get(AppPreferencesStore::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)

                // The arguments go in the reverse of the lookup order, with the coroutine scope
                // first and the preferences second.
                return DalleBexStore(scopeOwner, preferences)
            }
            17 -> {
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)

                // The preferences store is looked up inline after the coroutine scope, which
                // matches the argument order.
                return CartStore(scopeOwner, scope.get(AppPreferencesStore::class, null, null))
            }
            // Kinds 18 and 19 need no dependencies.
            18 -> return AdvertisingIdStore()
            19 -> return ScreenTypeSource()
            20 -> {
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                val stackHolder: StackHolder = scope.get(StackHolder::class, null, null)

                // LazyServices is passed first, alongside a different second collaborator in each
                // of kinds 20 and 21.
                return StackDependencies(lazyServices, stackHolder)
            }
            21 -> {
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                val registry: ServiceRegistry = scope.get(ServiceRegistry::class, null, null)

                return LazyServiceAdapter(lazyServices, registry)
            }
            22 -> {
                val woosmap: Woosmap = scope.get(Woosmap::class, null, null)

                // Kinds 22, 23, 24 and 28, and the default branch, all resolve a Woosmap from the
                // scope.
                return WoosmapLifecycle(woosmap)
            }
            23 -> {
                val woosmap: Woosmap = scope.get(Woosmap::class, null, null)
                val appConfig: AppConfig = scope.get(AppConfig::class, null, null)
                val context: Context = scope.get(Context::class, null, null)

                // This branch needs the app configuration and the context in addition to the
                // Woosmap.
                return WoosmapInitializer(woosmap, appConfig, context)
            }
            24 -> {
                val woosmap: Woosmap = scope.get(Woosmap::class, null, null)
                val db: WoosmapDb = scope.get(WoosmapDb::class, null, null)
                val geofenceListener: GeofenceListener = scope.get(GeofenceListener::class, null, null)
                val enterListener: GeofenceEnterListener = scope.get(GeofenceEnterListener::class, null, null)
                val providerMarker: ProviderMarker = scope.get(ProviderMarker::class, null, null)
                val registrar: GeofenceRegistrar = scope.get(GeofenceRegistrar::class, null, null)
                val imageLoader: ImageLoader = scope.get(ImageLoader::class, null, null)

                // Seven lookups come before construction, and a failure in any of them, including
                // the ProviderMarker and GeofenceRegistrar built by kinds 25 and 28, stops the
                // marker being built.
                return CacheMarker(woosmap, db, geofenceListener, enterListener, providerMarker, registrar, imageLoader)
            }
            25 -> return ProviderMarker()
            26 -> {
                val db: WoosmapDb = scope.get(WoosmapDb::class, null, null)

                // The source wraps only the Woosmap database.
                return DbSource(db)
            }
            27 -> {
                // The database is resolved but not passed on.
                val db: WoosmapDb = scope.get(WoosmapDb::class, null, null)

                return MultiTypeHelper(0)
            }
            28 -> {
                val woosmap: Woosmap = scope.get(Woosmap::class, null, null)

                // The registrar holds only the Woosmap, and kind 24 takes it as one of its inputs.
                return GeofenceRegistrar(woosmap)
            }
            else -> {
                val woosmap: Woosmap = scope.get(Woosmap::class, null, null)
                val scopeOwner: CoroutineScopeOwner = scope.get(CoroutineScopeOwner::class, null, null)
                val lazyServices: LazyServices = scope.get(LazyServices::class, null, null)
                val cacheMarker: CacheMarker = scope.get(CacheMarker::class, null, null)

                // Resolving CacheMarker here can pull in kind 24's seven lookups in turn, so this
                // branch has the deepest chain of dependencies.
                return ServiceMarker(woosmap, scopeOwner, lazyServices, cacheMarker)
            }
        }
    }
}
