/*
 * Builds data-layer objects for Koin: each instance is a definition body whose fixed id picks one
 * branch of a when expression when Koin calls invoke with a Scope. Each branch asks the scope for
 * its constructor arguments by class, with no qualifier and no parameters, and returns the new
 * object. The only state an instance keeps is its id, so the same id always yields the same kind
 * of object. Several branches request types that another id builds, such as the AuthStore from id
 * 1 and the OrderRepository from id 6, so their definitions must be resolvable from the same
 * scope.
 */
package app.di

import android.content.Context
import animation.birthday.booking.PendingBookingEditor
import app.analytics2.RefreshableSource
import app.basket.BasketStore
import app.booking.payment.ReservationHistoryRepository
import app.choice.ChoiceCacheContract
import app.config.AppConfig
import app.config2.MultiCompoOriginRegistrar
import app.consent.ConsentRepository
import app.contentstack.StackDependencies
import app.contentstack2.ContentStackErrorMapper
import app.context.AppContext
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.customer.AuthRepository
import app.customer.CustomerApi
import app.customer.CustomerRepository
import app.customer.MailCheckApi
import app.dao.DaoProvider
import app.db.DatabaseHandle
import app.delivery.cgu2.SharedStateCache
import app.feature.FeatureApi
import app.feature.FeatureRepository
import app.flags.FlagState
import app.guest.GuestOrderSource
import app.guest2.GuestAccountSource
import app.holder2.AuthStore
import app.json.JsonParser
import app.locality.DeliveryAddressHolder
import app.locality.LocalitiesApi
import app.locality.LocalityRepository
import app.locality.UserProfile
import app.location.LocationSource
import app.loyalty3.BufferedState
import app.loyalty3.LoyaltyApi
import app.loyalty3.LoyaltyRepositoryImpl
import app.notifications.NotificationPermissionRepository
import app.order4.OrderApi
import app.order4.OrderMapper
import app.order4.OrderRemoteDataSource
import app.order5.OrderRepository
import app.payment.lastmethod.LastPaymentMethodProvider
import app.payment.lastmethod.LastPaymentMethodStore
import app.payment.paypal.UserPreferences
import app.payment3.PaymentApi
import app.payment3.PaymentInitRequester
import app.product.SealedMarker
import app.product2.ProductApi
import app.product2.ProductRepository
import app.product2.ProductStore
import app.register.LazyServices
import app.storage2.AppPreferencesStore
import app.store.EmptyInterceptor
import app.util.FlowUtils
import app.workshop.booking.WorkshopBookingEditor
import app.wrapper.ServiceSourceHolder
import auth.AuthApi
import auth.verifier.CodeVerifierStore
import com.google.android.libraries.places.api.net.PlacesClient
import data.api.animation.ReservationHistoryApi
import fr.rallelix.mcdplus.data.loyalty.model.mapper.FidelityMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantMemoryCacheDataSource
import fr.rallelix.mcdplus.data.restaurant.RestaurantRepositoryImpl
import fr.rallelix.mcdplus.data.restaurant.RestaurantScheduleMapper
import fr.rallelix.mcdplus.data.restaurant.RestaurantService
import fr.rallelix.mcdplus.data.restaurant.RestaurantTag
import io.didomi.sdk.Didomi
import org.koin.core.scope.Scope

/** Koin definition bodies; [id] selects which dependency is built from the scope. */
class DataModuleDefinitions(val id: Int) : Function2<Scope, Any?, Any> {
    /**
     * No branch reads parameters, so what gets built depends only on the id and on what the scope
     * can supply; every lookup passes the class plus a null qualifier and null parameters.
     */
    override fun invoke(scope: Scope, parameters: Any?): Any {
        // Ids 0 through 28 each have their own branch, and any other value, for example 29 or -1,
        // falls to the else branch and returns a FlagState instead of throwing.
        return when (id) {
            0 -> {
                scope.get<Context>(Context::class, null, null)
                EmptyInterceptor()
            }
            // The AuthStore type built here is requested again by ids 4, 5, 6 and 11, so those
            // definitions rely on an AuthStore being resolvable from the scope.
            1 -> AuthStore(scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null), scope.get<AppPreferencesStore>(AppPreferencesStore::class, null, null))
            // CodeVerifierStore is the type id 3 builds, and GuestAccountStore is written with its
            // full dataflow package name because it is not imported.
            2 -> AuthRepository(scope.get<AuthApi>(AuthApi::class, null, null), scope.get<DatabaseHandle>(DatabaseHandle::class, null, null), scope.get<CodeVerifierStore>(CodeVerifierStore::class, null, null), scope.get<dataflow.GuestAccountStore>(dataflow.GuestAccountStore::class, null, null), scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            3 -> CodeVerifierStore(scope.get<Context>(Context::class, null, null), scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            4 -> CustomerRepository(scope.get<CustomerApi>(CustomerApi::class, null, null), scope.get<MailCheckApi>(MailCheckApi::class, null, null), scope.get<BasketStore>(BasketStore::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null), scope.get<AuthStore>(AuthStore::class, null, null))
            // Kotlin evaluates arguments left to right, so the scope lookups run in the order
            // written here: the OrderRepository built by id 6 is requested after AuthStore and
            // before GuestOrderSource, and if a lookup throws, the ones after it never run.
            5 -> OrderRemoteDataSource(scope.get<LazyServices>(LazyServices::class, null, null), scope.get<OrderApi>(OrderApi::class, null, null), scope.get<OrderMapper>(OrderMapper::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null), scope.get<AppContext>(AppContext::class, null, null), scope.get<AuthStore>(AuthStore::class, null, null), scope.get<OrderRepository>(OrderRepository::class, null, null), scope.get<GuestOrderSource>(GuestOrderSource::class, null, null))
            6 -> OrderRepository(scope.get<OrderApi>(OrderApi::class, null, null), scope.get<OrderMapper>(OrderMapper::class, null, null), scope.get<DaoProvider>(DaoProvider::class, null, null), scope.get<AuthStore>(AuthStore::class, null, null))
            7 -> {
                val pendingBookingEditor = PendingBookingEditor()
                // The booking state is assigned from FlowUtils.createState(null) right after
                // construction, so the editor returned by this branch already holds that state
                // object and no caller gets it without one.
                pendingBookingEditor.bookingState = FlowUtils.createState(null)
                pendingBookingEditor
            }
            8 -> {
                val workshopBookingEditor = WorkshopBookingEditor()
                // Follows the same pattern as id 7, giving the workshop editor its own state
                // object from createState(null) before it is returned.
                workshopBookingEditor.bookingState = FlowUtils.createState(null)
                workshopBookingEditor
            }
            9 -> ReservationHistoryRepository(scope.get<ReservationHistoryApi>(ReservationHistoryApi::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            // PaymentTypesRepository and WalletCardRepository in id 12 are used without an import,
            // so their names resolve from this same app.di package.
            10 -> PaymentTypesRepository(scope.get<PaymentApi>(PaymentApi::class, null, null))
            11 -> RestaurantRepositoryImpl(scope.get<RestaurantService>(RestaurantService::class, null, null), scope.get<RestaurantScheduleMapper>(RestaurantScheduleMapper::class, null, null), scope.get<RestaurantTag>(RestaurantTag::class, null, null), scope.get<AuthStore>(AuthStore::class, null, null))
            12 -> WalletCardRepository(scope.get<OrderApi>(OrderApi::class, null, null), scope.get<UserPreferences>(UserPreferences::class, null, null))
            // Ids 13 and 14 both construct a LastPaymentMethodProvider with no arguments and never
            // touch the scope, and each call returns a new object.
            13 -> LastPaymentMethodProvider()
            14 -> LastPaymentMethodProvider()
            15 -> PaymentInitRequester(scope.get<UserPreferences>(UserPreferences::class, null, null))
            // The RestaurantService requested here is the same type that ids 11 and 27 also
            // request, so all three depend on one definition of that service.
            16 -> LoyaltyRepositoryImpl(scope.get<LoyaltyApi>(LoyaltyApi::class, null, null), scope.get<RefreshableSource>(RefreshableSource::class, null, null), scope.get<FidelityMapper>(FidelityMapper::class, null, null), scope.get<BufferedState>(BufferedState::class, null, null), scope.get<RestaurantService>(RestaurantService::class, null, null))
            17 -> LocalityRepository(scope.get<LazyServices>(LazyServices::class, null, null), scope.get<PlacesClient>(PlacesClient::class, null, null), scope.get<CustomerApi>(CustomerApi::class, null, null), scope.get<LocalitiesApi>(LocalitiesApi::class, null, null), scope.get<LocationSource>(LocationSource::class, null, null))
            18 -> {
                val userProfile = UserProfile(scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<AppPreferencesStore>(AppPreferencesStore::class, null, null))
                userProfile
            }
            19 -> {
                val consentRepository = ConsentRepository(scope.get<Didomi>(Didomi::class, null, null), scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
                consentRepository
            }
            20 -> {
                // The preferences store is resolved before the coroutine scope owner.
                val preferencesStore = scope.get<AppPreferencesStore>(AppPreferencesStore::class, null, null)
                // The holder's constructor takes the coroutine scope owner first and the store
                // second, and the local variable is what allows the lookup order to differ from
                // the argument order.
                val deliveryAddressHolder = DeliveryAddressHolder(scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), preferencesStore)
                deliveryAddressHolder
            }
            21 -> LastPaymentMethodStore(scope.get<JsonParser>(JsonParser::class, null, null))
            22 -> ProductRepository(scope.get<LazyServices>(LazyServices::class, null, null), scope.get<ProductApi>(ProductApi::class, null, null), scope.get<MultiCompoOriginRegistrar>(MultiCompoOriginRegistrar::class, null, null), scope.get<ProductStore>(ProductStore::class, null, null), scope.get<ChoiceCacheContract>(ChoiceCacheContract::class, null, null), scope.get<SealedMarker>(SealedMarker::class, null, null))
            // SharedStateCache takes no constructor arguments, so this branch does not touch the
            // scope.
            23 -> SharedStateCache()
            24 -> ContentStackErrorMapper(scope.get<AppConfig>(AppConfig::class, null, null), scope.get<StackDependencies>(StackDependencies::class, null, null))
            25 -> NotificationPermissionRepository(scope.get<Context>(Context::class, null, null), scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            26 -> ServiceSourceHolder(scope.get<CustomerApi>(CustomerApi::class, null, null))
            // This cache is built from the same service and schedule mapper as id 11, but unlike
            // id 11 it does not request a RestaurantTag or an AuthStore.
            27 -> RestaurantMemoryCacheDataSource(scope.get<RestaurantService>(RestaurantService::class, null, null), scope.get<RestaurantScheduleMapper>(RestaurantScheduleMapper::class, null, null))
            28 -> FeatureRepository(scope.get<FeatureApi>(FeatureApi::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            else -> FlagState()
        }
    }
}
