/*
 * Maps an integer id to the construction code of one Koin definition, so one class can serve many
 * definition lambdas. Each instance fixes its id when it is created. Each invoke call builds a new
 * object and pulls its collaborators from the given scope. Ids 5 and 12 need a resolvable
 * BrazeEventSender, which id 11 can build, so those definitions depend on one another at
 * resolution time.
 */
package app.di6

import android.content.Context
import app.analytics.PlainDestination
import app.analytics2.Analytics
import app.analytics4.BrazeEventAdapter
import app.analytics4.BrazeEventSender
import app.analytics4.CartActionHandler
import app.cart.CartSnapshotProvider
import app.cart.local.CartLocalSource
import app.coordinator.DefaultCoordinator
import app.delivery.eligibility.RestaurantFallback
import dallebex.DalleBexProvider2
import app.json2.JsonElementConverter
import app.payment.environment.PaymentEnvironment
import app.payment.instrument.PaymentInstrumentProvider
import app.payment.paypal.ActivityInitializers
import app.payment.paypal.PaymentService
import app.payment.paypal.PaymentStore
import app.payment.paypal.PaypalResultWaiter
import app.payment.paypal.WalletRepository
import app.register.LazyServices
import app.restaurant.RestaurantRepository
import app.screen2.AuthBinding
import app.screen2.CustomScreenEvent
import app.screen2.ScreenStateDispatcher
import app.tracking.AnalyticsTracker
import app.zone.ZoneConfig
import com.braze.Braze
import com.wl.sips.inapp.sdk.PaymentManager
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.model.mapping.DeviceIdProvider
import payment.model.mapping.PaymentDependencies
import payment.model.mapping.PaymentGatewayFactory
import payment.model.mapping.TimeZoneProvider

/**
 * Koin definitions grouped in one function object; [id] selects the definition to run.
 */
internal class DefinitionDispatcher2(
    private val id: Int,
) : (Scope, ParametersHolder) -> Any? {
    /**
     * Each id selects one Koin definition. Ids 0 to 14 are listed, and any other id, negative ones
     * included, builds app.analytics.AnalyticsTracker instead of failing. Dependencies come
     * from the scope p1 on every call, and the parameters p2 are never read.
     */
    public override operator fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (this.id) {
        // Ids 0, 7 and 10 read nothing from the scope and only call a no-argument constructor.
        0 ->
            DefaultCoordinator()
        // Ids 1 and 2 both take the DalleBexProvider2 from the scope. They differ in the fixed
        // string passed alongside it and in the class they build.
        1 ->
            PlainDestination("shipping_mode", p1.get<DalleBexProvider2>())
        2 ->
            CustomScreenEvent("mode_commande", p1.get<DalleBexProvider2>())
        3 ->
            PaymentGatewayFactory(p1.get<AnalyticsTracker>())
        // The six dependencies are resolved in argument order. If any one has no definition,
        // Koin's get throws and no DeviceIdProvider is built.
        4 ->
            DeviceIdProvider(
                p1.get<AnalyticsTracker>(),
                paymentInstrumentProvider = p1.get<PaymentInstrumentProvider>(),
                restaurantRepository = p1.get<RestaurantRepository>(),
                restaurantFallback = p1.get<RestaurantFallback>(),
                cartSnapshotProvider = p1.get<CartSnapshotProvider>(),
                cartLocalSource = p1.get<CartLocalSource>(),
            )
        5 ->
            BrazeEventAdapter(p1.get<BrazeEventSender>())
        6 ->
            PaymentDependencies(
                p1.get<AnalyticsTracker>(),
                paymentInstrumentProvider = p1.get<PaymentInstrumentProvider>(),
            )
        7 ->
            JsonElementConverter()
        8 ->
            TimeZoneProvider(
                p1.get<ZoneConfig>(),
                analytics = p1.get<Analytics>(),
                scopeOwner = p1.get<CoroutineScopeOwner>(),
            )
        // Resolving Context still throws when the scope has none, so this definition needs a
        // Context even though the value is discarded.
        9 -> {
            // The context is resolved but not passed to the dispatcher.
            p1.get<Context>()
            ScreenStateDispatcher()
        }
        10 ->
            AuthBinding()
        // The sender is built first and its braze property is set afterwards. Braze.getInstance
        // receives the Context resolved from the scope.
        11 -> {
            val scopedInstance = BrazeEventSender()
            scopedInstance.braze = Braze.getInstance(p1.get<Context>())
            scopedInstance
        }
        // Like id 11, this sets the dependency after construction. The eventSink is whatever
        // BrazeEventSender the scope resolves.
        12 -> {
            val actionHandler = CartActionHandler()
            actionHandler.eventSink = p1.get<BrazeEventSender>()
            actionHandler
        }
        // Ids 13 and 14 both take PaymentManager and ActivityInitializers from the scope. Whether
        // they share instances depends on how those types are defined in Koin.
        13 ->
            WalletRepository(
                p1.get<PaymentManager>(),
                lazyServices = p1.get<LazyServices>(),
                activityInitializers = p1.get<ActivityInitializers>(),
            )
        14 ->
            PaymentService(
                paymentManager = p1.get<PaymentManager>(),
                paymentEnvironment = p1.get<PaymentEnvironment>(),
                paypalResultWaiter = p1.get<PaypalResultWaiter>(),
                paymentStore = p1.get<PaymentStore>(),
                activityInitializers = p1.get<ActivityInitializers>(),
            )
        else ->
            app.analytics.AnalyticsTracker()
    }
}
