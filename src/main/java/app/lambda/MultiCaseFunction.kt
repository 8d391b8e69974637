/*
 * Runs one of many small, unrelated callbacks, chosen by the caseId fixed at construction, so one
 * class can act as a predicate, mapper, configurator or factory wherever a one-argument function
 * is expected. Each call casts its input to the type its branch expects, then returns either a
 * computed value or Unit. An input of the wrong type fails that cast. The object holds only the
 * immutable caseId, and the branches share no state. One branch registers a group of dependency
 * definitions into a module builder; the others test characters, read properties, create view
 * models or adjust navigation.
 */
package app.lambda

import android.content.Context
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.definition.BeanDefinition
import callbacks.BeanKind
import app.ui3.bindClass
import app.ui3.bindClasses
import composition.ComposeScope
import composition.ComposeScopeImpl
import app.compose.screens.ComposeUtils
import core.AppContext
import app.braze3.AuthRepository
import app.braze3.CartRepository
import app.braze3.LoyaltyRepository
import data.UserConsent
import definition.DefinitionWrapper
import definition.FactoryDefinition
import definition.SingletonDefinition
import app.coroutine.tasks.PhoneDevice
import app.coroutine.tasks.TvDevice
import app.util2.Helpers
import app.di4.DefinitionFactory2
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.news.NewsItem
import fr.rallelix.mcdplus.domain.offer.model.OfferType
import java.io.File
import kotlin.reflect.KClass
import launcher.LaunchResult
import module.ModuleBuilder
import pointer.LoadState
import prefs.KnownKeys
import prefs.PreferencesEditor
import app.scope.ScopeRegistry
import routing.RouteDestination
import routing.RouteOptionsBuilder
import screen.ScreenStore
import app.services.ApiService
import service.ConfigService
import app.domain.TrackingService
import sessions.SessionConfigState
import app.setup.SavedStateViewModel
import text.TextLayout
import app.delivery.check.CartUseCase
import app.delivery.check.DeliveryFacilityChecker
import app.delivery.check.EntryItem
import app.delivery.check.MenuUseCase
import app.delivery.check.PreferencesStore

/**
 * caseId picks the branch. Any value outside 0 to 28 falls to the else branch, which expects a
 * RouteDestination.
 */
class MultiCaseFunction(val caseId: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                // The nullable cast only checks the argument type. The editor itself is ignored,
                // and the result is Unit.
                input as PreferencesEditor?
                Unit
            }
            1 -> {
                // This cast is non-nullable, so a null input fails here, before anything is
                // written.
                val editor = input as PreferencesEditor
                editor.set(KnownKeys.flagKey, true)
                Unit
            }
            2 -> {
                input as TextLayout?
                Unit
            }
            // Branches 3 to 8 are single-character tests that return a Boolean and need a boxed
            // Char; for example, '-' gives true here and '+' gives false.
            3 -> (input as Char) == '-'
            4 -> (input as Char) == '-'
            5 -> {
                val character = input as Char
                // Matches the letter T in either case and nothing else.
                character == 'T' || character == 't'
            }
            6 -> (input as Char) == ':'
            7 -> (input as Char) == ':'
            8 -> {
                // ':' is the character right after '9', so this half-open range accepts exactly
                // '0' to '9'; for example, '5' gives true and ':' gives false.
                val character = input as Char
                '0' <= character && character < ':'
            }
            9 -> {
                val composer = input as ComposeScope
                // The composer must be the ComposeScopeImpl implementation, or this second cast
                // fails before the Context is read from LocalContext.
                val scope = composer as ComposeScopeImpl
                val context = ComposeUtils.consume(scope, LocalContext) as Context
                // The leanback system feature marks Android TV hardware, so TVs get
                // TvDevice.DEFAULT and every other device gets PhoneDevice.DEFAULT.
                if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    PhoneDevice.DEFAULT
                } else {
                    TvDevice.DEFAULT
                }
            }
            10 -> {
                // Accepts any LoadState, including null, and always answers true.
                input as LoadState?
                true
            }
            11 -> {
                input as Long
                Unit
            }
            12 -> {
                // True when there is no state or its kind is anything other than 2; for example,
                // null gives true and kind 2 gives false.
                val loadState = input as LoadState?
                loadState == null || loadState.kind != 2
            }
            13 -> {
                input as Float
                Unit
            }
            14 -> {
                // Each definition below uses the root scope qualifier, starts with no secondary
                // types, and is registered into this same module in the order written.
                val module = input as ModuleBuilder
                val noTypes = emptyList<KClass<*>>()
                val rootQualifier = ScopeRegistry.rootQualifier

                // UserConsent is the only Singleton-kind definition in this branch; every later
                // one is Factory kind.
                val consentDefinition = BeanDefinition(
                    rootQualifier,
                    UserConsent::class,
                    null,
                    DefinitionFactory2(7),
                    BeanKind.Singleton,
                    noTypes
                )
                val consentFactory = SingletonDefinition(consentDefinition, 0)
                module.register(consentFactory)
                // The single UserConsent instance also becomes resolvable as ConfigService,
                // CartUseCase and LoyaltyRepository.
                bindClasses(
                    Helpers.createBindingWithEntry(module, consentFactory, null),
                    arrayOf(ConfigService::class, CartUseCase::class, LoyaltyRepository::class)
                )

                val cartDefinition = BeanDefinition(
                    rootQualifier,
                    CartRepository::class,
                    null,
                    DefinitionFactory2(4),
                    BeanKind.Factory,
                    noTypes
                )
                val cartFactory = FactoryDefinition(cartDefinition, 0)
                module.register(cartFactory)
                // Unlike bindClasses, which takes an array, bindClass attaches a single extra type
                // to this factory.
                bindClass(Helpers.createBinding(module, cartFactory, null), AppContext::class)

                val authDefinition = BeanDefinition(
                    rootQualifier,
                    AuthRepository::class,
                    null,
                    DefinitionFactory2(5),
                    BeanKind.Factory,
                    noTypes
                )
                val authFactory = FactoryDefinition(authDefinition, 0)
                module.register(authFactory)
                bindClass(Helpers.createBinding(module, authFactory, null), EntryItem::class)

                val checkerDefinition = BeanDefinition(
                    rootQualifier,
                    DeliveryFacilityChecker::class,
                    null,
                    CounterHolder(13),
                    BeanKind.Factory,
                    noTypes
                )
                val checkerFactory: DefinitionWrapper = FactoryDefinition(checkerDefinition, 0)
                module.register(checkerFactory)
                // Adds the secondary type to the definition and indexes it under "type:qualifier:scope"
                val apiServiceType = ApiService::class
                // Here the extra type is attached by hand. The registered definition's
                // secondary-type list is extended with plus, which keeps existing entries, and
                // then a separate index entry points the ApiService key at the same factory.
                val boundChecker = checkerFactory.beanDefinition
                boundChecker.secondaryTypes = boundChecker.secondaryTypes.plus(apiServiceType)
                val checkerQualifier = boundChecker.qualifier
                val checkerScope = boundChecker.scopeQualifier
                val checkerKey = StringBuilder()
                Helpers.appendClassName(apiServiceType, checkerKey, ':')
                // A null qualifier is replaced by an empty string before the key is assembled with
                // the scope qualifier.
                module.saveMapping(
                    Helpers.buildIndexKey(checkerKey, checkerQualifier?.value ?: "", ':', checkerScope),
                    checkerFactory
                )

                val menuDefinition = BeanDefinition(
                    rootQualifier,
                    MenuUseCase::class,
                    null,
                    CounterHolder(14),
                    BeanKind.Factory,
                    noTypes
                )
                val menuFactory: DefinitionWrapper = FactoryDefinition(menuDefinition, 0)
                module.register(menuFactory)
                // Uses the same manual pattern as the checker, so MenuUseCase's factory also
                // resolves as TrackingService.
                val trackingServiceType = TrackingService::class
                val boundMenu = menuFactory.beanDefinition
                boundMenu.secondaryTypes = boundMenu.secondaryTypes.plus(trackingServiceType)
                val menuQualifier = boundMenu.qualifier
                val menuScope = boundMenu.scopeQualifier
                val menuKey = StringBuilder()
                Helpers.appendClassName(trackingServiceType, menuKey, ':')
                module.saveMapping(
                    Helpers.buildIndexKey(menuKey, menuQualifier?.value ?: "", ':', menuScope),
                    menuFactory
                )

                val storeDefinition = BeanDefinition(
                    rootQualifier,
                    PreferencesStore::class,
                    null,
                    DefinitionFactory2(6),
                    BeanKind.Factory,
                    noTypes
                )
                // PreferencesStore gets no extra types, so it resolves only under its own class.
                module.register(FactoryDefinition(storeDefinition, 0))
                Unit
            }
            15 -> {
                // Branches 15 to 17 are plain property getters on cart and offer models.
                val bundle = input as CartEntry.OfferEntriesBundle
                bundle.productOffer.offerType
            }
            16 -> {
                val loyalty = input as OfferType.Loyalty
                loyalty.loyaltyType
            }
            17 -> {
                val product = input as CartEntry.Product
                product.title
            }
            18 -> {
                input as NewsItem
                Unit
            }
            19 -> com.braze.triggers.managers.a.a(input as File)
            20 -> {
                input as Boolean
                Unit
            }
            21 -> {
                val exception = input as CorruptionException
                // A corrupted session-config store is logged as a warning, and the caller gets
                // SessionConfigState.EMPTY instead of the exception.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigState.EMPTY
            }
            22 -> {
                val pair = input as Pair<*, *>
                // Returns the pair's first element, which must be a String; for example, ("a", 1)
                // gives "a".
                pair.first as String
            }
            23 -> {
                input as CreationExtras
                // Ignores the extras and builds a new ScreenStore.Holder on every call.
                ScreenStore.Holder()
            }
            24 -> {
                input as LaunchResult
                Unit
            }
            25 -> {
                val text = input as String
                // Removes every run of characters outside 0x00 to 0x7F, so "café" becomes "caf". A
                // new Regex is compiled on every call.
                Regex("[^\\x00-\\x7F]+").replace(text, "")
            }
            26 -> {
                val extras = input as CreationExtras
                // The extras must carry the saved-state registry owner and view-model store owner
                // keys, or createSavedStateHandle throws.
                val stateHandle = SavedStateHandleSupport.createSavedStateHandle(extras)
                SavedStateViewModel(stateHandle)
            }
            27 -> {
                val builder = input as RouteOptionsBuilder
                // Only singleTop is changed; all other route options keep whatever the builder
                // already holds.
                builder.singleTop = true
                Unit
            }
            28 -> {
                val destination = input as RouteDestination
                val parent = destination.parent
                // Returns the parent only when the parent's graph id equals this destination's id.
                // It returns null when there is no parent or the ids differ.
                if (parent != null && parent.graphInfo.id == destination.info.id) parent else null
            }
            else -> {
                // The else branch repeats case 28, so any caseId below 0 or above 28 behaves
                // exactly like 28.
                val destination = input as RouteDestination
                val parent = destination.parent
                if (parent != null && parent.graphInfo.id == destination.info.id) parent else null
            }
        }
    }
}
