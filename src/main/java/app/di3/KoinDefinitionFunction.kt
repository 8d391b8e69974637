/*
 * Implements one two-argument function whose behaviour is chosen by kind, fixed at construction,
 * so an instance always runs the same branch of invoke. Composer branches take a composer and
 * change flags, draw or forward to a screen function, and return Unit. Koin branches resolve
 * dependencies from a scope and return a constructed object or one obtained from a getInstance
 * call. Two save-scope branches either collect saved state from a holder's registries or pass a
 * value through. The collecting branch walks a packed hash map's control bytes to find occupied
 * slots.
 */
package app.di3

import actions.InvokerList
import app.ui.viewmodel.AddressComponents
import app.cart.CartSnapshotProvider
import app.cart.LogoutCleaner
import app.product.choice.ChoiceItem
import collection.HashSlotMap
import com.md.mcdonalds.gomcdo.R
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import composition.ChangedFlags
import composition.SlotComposer
import composition.SlotComposerImpl
import composition.SlotValues
import featureflags.FeatureFlags
import consent.CheckoutData
import consent.ConsentChecker
import customer.CustomerStore
import app.delivery.ui.DeliveryOrderContent
import app.trusteddevices.TrustedDevicesContent
import devicesheet.TrustedDeviceSheet
import app.loyalty.ui.DonationThanks
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.order.model.ObdaFenClaimPoints
import app.geofence.GeofenceRegistrar
import app.geofence.GeofencedOrderStore
import app.misc.ScopeResolver
import geofencing.GeofenceEnterListener
import geofencing.GeofenceListener
import app.obdafen.ui.ClaimPointsScreen
import geofencing3.ImageLoader
import app.lookup.LookupCache
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import parameter.InjectionParameters
import app.flow.ServiceProvider
import qualifier.NamedQualifier
import app.ui3.DrawableResources
import app.delivery.eligibility.RestaurantFallback
import app.delivery.eligibility.RestaurantSuggestionFetcher
import app.coroutine.FlagValues
import app.coroutine.RestaurantDataSource
import restaurantdata.RestaurantDataSourceProvider
import saveable.SaveScope
import app.view.StateHolder
import saveable.StateRegistry
import org.koin.core.scope.Scope as KoinScope
import app.ui2.CheckoutScreens
import app.ui2.ContextResolver
import app.ui2.LoyaltyActivationContent
import app.register.LazyServices
import suggestions.RestaurantSuggestions
import app.loyalty.SyncCoordinator
import app.lambda.MaterialTextComponents
import app.theme.AppTypography
import app.theme.CornerShapes
import trusteddevices.ui.TrustedDeviceContent
import vehicle.AddVehicleViewModel
import app.coroutines4.IconComposables
import app.coroutines4.TextComposable
import java.time.LocalDate
import app.ui3.StringResources

class KoinDefinitionFunction(val kind: Int) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded and only kind is kept, so KoinDefinitionFunction(x, 3)
     * behaves exactly like KoinDefinitionFunction(3).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Both arguments are untyped and cast per branch, so passing the wrong pair for a kind fails
     * with ClassCastException at the first cast instead of returning a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as SlotComposer
                // p2 is not read here or in the other composer branches that call
                // ChangedFlags.update(1); the flags passed on come only from that call.
                val changed = ChangedFlags.update(1)
                CheckoutJob.Content(composer, changed)
                return kotlin.Unit
            }
            1 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                AddressComponents.renderDivider(composer, changed)
                return kotlin.Unit
            }
            2 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                // The database is resolved eagerly, while the second dependency is wrapped in a
                // synchronized lazy: ScopeResolver(scope, 0) is invoked at most once, on first
                // access, and concurrent first readers wait on the same lock.
                val db = scope.resolve(WoosmapDb::class, null, null) as WoosmapDb
                val lazyDependency = kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, ScopeResolver(scope, 0))
                return GeofenceEnterListener(db, lazyDependency)
            }
            3 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val notifDisplay = scope.resolve(LazyServices::class, null, null) as LazyServices
                val apiService = scope.resolve(AddVehicleViewModel::class, null, null) as AddVehicleViewModel
                // Same deferred pattern as kind 2, but the lazy is built from ScopeResolver(scope,
                // 1) instead of index 0.
                val lazyDependency = kotlin.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, ScopeResolver(scope, 1))
                return GeofenceListener(notifDisplay, apiService, lazyDependency)
            }
            4 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                // The database needs an Android context taken from the scope and is obtained
                // through WoosmapDb.getInstance rather than a constructor.
                return WoosmapDb.getInstance(ContextResolver.resolveAndroidContext(scope))
            }
            5 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                // Neither scope nor parameters are used; the instance comes straight from
                // Woosmap.getInstance().
                return Woosmap.getInstance()
            }
            6 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val woosmap = scope.resolve(GeofenceRegistrar::class, null, null) as GeofenceRegistrar
                val qualifier = NamedQualifier("default")
                // Unlike every other resolution in this class, the image loader is looked up with
                // the named qualifier "default", so it must be registered under that name.
                val imageLoader = scope.resolve(ImageLoader::class, null, qualifier) as ImageLoader
                return GeofencedOrderStore(woosmap, imageLoader)
            }
            7 -> {
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val composerImpl = composer as SlotComposerImpl
                // shouldRun receives bit 0 of changed and whether the low two bits differ from 2:
                // changed = 2 gives (0, false), changed = 3 gives (1, true). When it returns
                // false, skipGroup is called in place of emitting the icon.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Draws the information icon at ChoiceItem.ChoiceIconSize, tinted with the
                    // icon colour of the theme value read through CornerShapes.CORNER_SHAPES.
                    IconComposables.Icon(
                        DrawableResources.painter(R.drawable.ic_information, composerImpl, 0), null,
                        Modifier.size(ChoiceItem.ChoiceIconSize),
                        (composerImpl.current(CornerShapes.CORNER_SHAPES) as AppTypography).colors.icon,
                        composerImpl, 440, 0
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return kotlin.Unit
            }
            8 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                DonationThanks.Content(composer, changed)
                return kotlin.Unit
            }
            9 -> {
                // For every occupied slot in the holder's registries map, the registry is asked to
                // save and the result is written into savedStates under the same key.
                val scope = p1 as SaveScope
                val holder = p2 as StateHolder
                val savedStates = holder.savedStates
                val registries: HashSlotMap = holder.registries
                val keys = registries.keys
                val values = registries.values
                val metadata = registries.metadata
                // Groups 0 to metadata.size - 2 are scanned; with a single metadata long lastGroup
                // is -1 and nothing is scanned, so the result depends only on what savedStates
                // already held.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Each metadata long packs 8 control bytes; a byte below 0x80 marks an occupied slot.
                        if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup: while
                            // group - lastGroup is negative its complement is non-negative and
                            // shifts to 0, but at the last group the complement of 0 is -1 and
                            // shifts to 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // Only the low byte is tested; slots shifts right by 8 after each
                                // slot, so slot j is read from byte j.
                                if ((slots and 0xFFL) < 128L) {
                                    // Flat slot index shared by keys and values, e.g. group 1 and
                                    // j 2 give 10.
                                    val index = (group shl 3) + j
                                    val key = keys[index]
                                    val saved = (values[index] as StateRegistry).save()
                                    // An empty save removes the key, so savedStates keeps no entry
                                    // for a registry with nothing to save.
                                    if (saved.isEmpty()) savedStates.remove(key) else savedStates[key] = saved
                                }
                                slots = slots shr 8
                            }
                            // Only the last group has a count other than 8, so this ends the scan
                            // after it; the group == lastGroup check below ends it when the
                            // occupancy test skipped that group.
                            if (slotCount != 8) break
                        }
                        if (group == lastGroup) break
                        group++
                    }
                }
                // Null is returned instead of an empty map when no saved state remains.
                return if (savedStates.isEmpty()) null else savedStates
            }
            10 -> {
                val scope = p1 as SaveScope
                val value = p2
                // The value is returned unchanged and the save scope is not consulted.
                return value
            }
            11 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                TrustedDeviceSheet.Content(composer, changed)
                return kotlin.Unit
            }
            12 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                TrustedDeviceSheet.Body(composer, changed)
                return kotlin.Unit
            }
            13 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                TrustedDeviceContent.trustedDevicesLoadingError(composer, changed)
                return kotlin.Unit
            }
            14 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                TrustedDeviceContent.loadingDots(composer, changed)
                return kotlin.Unit
            }
            15 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                DeliveryOrderContent.showContactSupport(composer, changed)
                return kotlin.Unit
            }
            16 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                CheckoutScreens.AccountSecuringScreen(composer, changed)
                return kotlin.Unit
            }
            17 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                TrustedDevicesContent.Content(composer, changed)
                return kotlin.Unit
            }
            18 -> {
                val composer = p1 as SlotComposer
                val changed = ChangedFlags.update(1)
                LoyaltyActivationContent.NotEligibleMessage(composer, changed)
                return kotlin.Unit
            }
            19 -> {
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val composerImpl = composer as SlotComposerImpl
                // Same shouldRun gate as kind 7; the button text comes from the guest loyalty
                // claim string and the theme's button typography.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    TextComposable.Text(
                        StringResources.string(composerImpl, R.string.guest_loyalty_claim_button_text), null,
                        (composerImpl.current(CornerShapes.CORNER_SHAPES) as AppTypography).typography.button,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return kotlin.Unit
            }
            20 -> {
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val composerImpl = composer as SlotComposerImpl
                // Same shouldRun gate as kind 7.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The claim shown uses today's date and a fixed 125 points.
                    val claimedDate = LocalDate.now()
                    val claimedPoints = ObdaFenClaimPoints(claimedDate, 125)
                    // The callback is created and stored only when rememberedValue returns
                    // SlotValues.EMPTY; any other remembered value is used as the callback.
                    var onClaim = composerImpl.rememberedValue()
                    if (onClaim === SlotValues.EMPTY) {
                        onClaim = InvokerList(9)
                        composerImpl.updateRememberedValue(onClaim)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ClaimPointsScreen.showClaimPointsContent(claimedPoints, onClaim as () -> Unit, composerImpl, 48)
                } else {
                    composerImpl.skipGroup()
                }
                return kotlin.Unit
            }
            21 -> {
                val composer = p1 as SlotComposer
                val changed = p2 as Int
                val composerImpl = composer as SlotComposerImpl
                // Same shouldRun gate as kind 7, drawing the register label with the theme's
                // button typography.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    MaterialTextComponents.text(
                        StringResources.string(composerImpl, R.string.register), null,
                        (composerImpl.current(CornerShapes.CORNER_SHAPES) as AppTypography).typography.button,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066
                    )
                } else {
                    composerImpl.skipGroup()
                }
                return kotlin.Unit
            }
            22 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                // Kinds 22 to 27 each resolve their dependencies from the scope without a
                // qualifier and hand them to a constructor; params is not read.
                val customerStore = scope.resolve(CustomerStore::class, null, null) as CustomerStore
                return RestaurantFallback(customerStore)
            }
            23 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val remoteConfig = scope.resolve(FeatureFlags::class, null, null) as FeatureFlags
                return ServiceProvider(remoteConfig)
            }
            24 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val fetcher = scope.resolve(RestaurantSuggestionFetcher::class, null, null) as RestaurantSuggestionFetcher
                return RestaurantSuggestions(fetcher)
            }
            25 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val consentChecker = scope.resolve(ConsentChecker::class, null, null) as ConsentChecker
                return CheckoutData(consentChecker)
            }
            26 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val cartService = scope.resolve(CartContract::class, null, null) as CartContract
                return CartSnapshotProvider(cartService)
            }
            27 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val notifDisplay = scope.resolve(LazyServices::class, null, null) as LazyServices
                val cartService = scope.resolve(CartContract::class, null, null) as CartContract
                val productCache = scope.resolve(LookupCache::class, null, null) as LookupCache
                val syncCoordinator = scope.resolve(SyncCoordinator::class, null, null) as SyncCoordinator
                // The four dependencies reach the constructor in the order they are resolved, each
                // from the same scope.
                return LogoutCleaner(notifDisplay, cartService, productCache, syncCoordinator)
            }
            28 -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                val restaurantDataSource = scope.resolve(RestaurantDataSource::class, null, null) as RestaurantDataSource
                return FlagValues(0)
            }
            else -> {
                val scope = p1 as KoinScope
                val params = p2 as InjectionParameters
                // Every kind not matched above, not only 29 and including negative values, builds
                // a RestaurantDataSourceProvider around the resolved data source.
                val restaurantDataSource = scope.resolve(RestaurantDataSource::class, null, null) as RestaurantDataSource
                return RestaurantDataSourceProvider(restaurantDataSource)
            }
        }
    }
}
