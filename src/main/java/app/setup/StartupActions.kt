/*
 * Packs many unrelated one-argument callbacks into one Function1, and the kind passed at
 * construction picks the body that runs. Each branch first casts p1 to the type it expects, so a
 * wrong argument throws ClassCastException even in branches that do nothing else. Some branches
 * read a field from a navigation node, ViewState or key-value entry. Others wrap a throwable, set
 * semantics properties, build a rotation timeline, reset a WebView or register bean definitions on
 * a scope or module builder. Branches that return Unit act only through side effects.
 */
package app.setup

import android.webkit.CookieManager
import android.webkit.WebView
import app.analytics.AnalyticsTracker as BrazeAnalyticsTracker
import app.flow.AnalyticsTracker
import app.payment.options.ScreenEvents
import app.payment.ui2.PaymentViewModel
import app.register.CoroutineScopeHolder
import app.scope.ScopeRoots
import app.screen2.AuthBinding
import app.screen2.CustomScreenEvent
import app.screen2.ScreenStateDispatcher
import app.settings.MediaBinding
import app.settings.SettingsViewModel
import app.ui2.DefinitionBinder
import app.ui3.bindClass
import app.ui3.bindClasses
import app.order.checkout.MenuFilter
import app.order.checkout.PodViewModel
import app.engagement.DataStoreViewModel
import app.engagement.ViewModelState
import app.coroutines3.AllergenViewModel
import app.coroutines3.DietaryFilter
import app.startup4.AppInfo
import app.passwordcheck.WrappedNetworkException
import app.analytics3.AdjustTracker
import app.analytics3.LocaleProvider
import app.analytics4.BrazeEventAdapter
import app.analytics4.BrazeEventSender
import app.analytics4.CartActionHandler
import app.util2.Helpers
import app.sets.CollectionUtils3
import app.di6.DefinitionDispatcher2
import app.di6.DefinitionFactory2
import app.payment.checkout.SubscriptionService
import app.analytics.PlainDestination
import app.lambda.ComposeFactoryFunction
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import payment.vehicle.ProductOfferViewModel
import payment.model.mapping.DeviceIdProvider
import payment.model.mapping.PaymentDependencies
import payment.model.mapping.PaymentGatewayFactory
import payment.model.mapping.TimeZoneProvider
import app.coroutines4.MetricKeys
import app.coroutines4.PanelDefaults
import app.coroutines4.PanelValue
import app.coroutines4.PaymentModuleDefinitionLambda
import app.navigation.NavNode
import app.codec2.ValueWriter
import app.semantics.NodeProperties
import app.semantics.NodePropertySetters
import app.semantics.PropertyReceiver
import ui.layout.ViewState
import app.reporting.AnalyticsReporter
import app.crash.CrashReporter
import app.transitions.TransitionStyle
import app.keyframes.KeyframeTimeline
import app.text.TextLayout
import androidx.compose.ui.layout.Placeable
import app.keyvalue.KeyValueEntry
import app.results.NoOpResult
import callbacks.BeanKind
import callbacks.DefinitionEntry
import callbacks.ScopeRef
import factories.ScopedFactory
import factories.FactoryWrapper
import factories.FactoryDefinition
import app.modules.ModuleBuilder
import app.dsl.ScopeDeclarations
import app.tracking.SolraRenTracker
import app.targets.TrackingTarget
import app.json2.NamedValue
import app.json2.JsonElementConverter
import kotlin.reflect.KClass

// Lambdas shared by the app's startup code, selected by [kind].
class StartupActions(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The result type depends on the branch: a key, an exception object, a Boolean, a string, an
     * entry, NoOpResult.instance or a ViewState slot, or Unit for branches that only act through
     * side effects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Returns the key held in the node's args, such as for lookups by destination.
                val destination = p1 as NavNode
                return destination.args.key
            }
            1 -> {
                // The cause is wrapped and returned, not thrown, so the caller decides whether to
                // throw it.
                val cause = p1 as Throwable
                return WrappedNetworkException(cause)
            }
            2 -> {
                // Declares this scope's beans: a scoped CoroutineScopeHolder that also resolves as
                // CoroutineScope, a factory for PaymentViewModel, and scoped DataStoreViewModel,
                // PodViewModel, SettingsViewModel, a second DataStoreViewModel and
                // AllergenViewModel, each bound to one extra type.
                val scopeDsl = p1 as ScopeDeclarations
                val definitionLambda = ComposeFactoryFunction(23)
                val qualifier = scopeDsl.qualifier
                // This local kind hides the class property kind inside the branch; from here on
                // kind means BeanKind.Scoped, which every scoped entry below uses.
                val kind = BeanKind.Scoped
                val emptyList = emptyList<KClass<*>>()
                val beanDefinition =
                    DefinitionEntry(qualifier, CoroutineScopeHolder::class, null, definitionLambda, kind, emptyList)
                val scopedDefinition = ScopedFactory(beanDefinition)
                val scopedInstance = scopeDsl.module
                // The holder is registered under its primary type first. The lines after add
                // CoroutineScope as a secondary type and save a second mapping that points at the
                // same definition object.
                scopedInstance.register(scopedDefinition)
                val asClass = CoroutineScopeOwner::class
                val beanDefinition1 = scopedDefinition.beanDefinition
                val secondaryTypes = beanDefinition1.secondaryTypes
                // The appended list is written back to the definition, so later readers of
                // secondaryTypes see CoroutineScope in it.
                val newSecondaryTypes = CollectionUtils3.appended(secondaryTypes, asClass)
                beanDefinition1.secondaryTypes = newSecondaryTypes
                val name = beanDefinition1.name
                // A definition with no name adds an empty string to the key.
                val beanName = name?.getValue() ?: ""
                val qualifier1 = beanDefinition1.qualifier
                // The key starts with the class name and a ':' separator, and finishKey then adds
                // the name and qualifier. The exact layout comes from Helpers.
                val keyBuilder = StringBuilder()
                Helpers.appendClassName(asClass, keyBuilder, ':')
                val keyString = Helpers.finishKey(keyBuilder, beanName, ':', qualifier1)
                // Saving the key by hand is needed because the secondary type was added after
                // register ran.
                scopedInstance.saveMapping(keyString, scopedDefinition)
                val lambda1 = DefinitionFactory2(29)
                val module29 = DefinitionEntry(qualifier, PaymentViewModel::class, null, lambda1, BeanKind.Factory, emptyList)
                // PaymentViewModel uses BeanKind.Factory and FactoryDefinition, unlike the scoped
                // entries around it.
                scopedInstance.register(FactoryDefinition(module29, 0))
                val lambda2 = DefinitionFactory2(24)
                val beanDefinition2 =
                    DefinitionEntry(qualifier, DataStoreViewModel::class, null, lambda2, kind, emptyList)
                val scopedDefinition21 = ScopedFactory(beanDefinition2)
                scopedInstance.register(scopedDefinition21)
                // ScopeRef pairs the module with one definition. applyOptions runs with null
                // options, then bindClass adds ViewModelState as a type this entry also answers
                // for.
                val scopedRef1 = ScopeRef(scopedInstance, scopedDefinition21)
                DefinitionBinder.applyOptions(scopedRef1, null)
                bindClass(scopedRef1, ViewModelState::class)
                val lambda31 = DefinitionFactory2(25)
                val beanDefinition3 = DefinitionEntry(qualifier, PodViewModel::class, null, lambda31, kind, emptyList)
                val scopedDefinition31 = ScopedFactory(beanDefinition3)
                scopedInstance.register(scopedDefinition31)
                val scopedRef2 = ScopeRef(scopedInstance, scopedDefinition31)
                DefinitionBinder.applyOptions(scopedRef2, null)
                bindClass(scopedRef2, MenuFilter::class)
                val lambda41 = DefinitionFactory2(26)
                val beanDefinition4 =
                    DefinitionEntry(qualifier, SettingsViewModel::class, null, lambda41, kind, emptyList)
                val scopedDefinition41 = ScopedFactory(beanDefinition4)
                scopedInstance.register(scopedDefinition41)
                val scopedRef3 = ScopeRef(scopedInstance, scopedDefinition41)
                DefinitionBinder.applyOptions(scopedRef3, null)
                bindClass(scopedRef3, MediaBinding::class)
                val lambda42 = DefinitionFactory2(27)
                // DataStoreViewModel is registered a second time with lambda 27 instead of 24,
                // under the same qualifier and with the same ViewModelState binding.
                val beanDefinition5 =
                    DefinitionEntry(qualifier, DataStoreViewModel::class, null, lambda42, kind, emptyList)
                val scopedDefinition42 = ScopedFactory(beanDefinition5)
                scopedInstance.register(scopedDefinition42)
                val scopedRef4 = ScopeRef(scopedInstance, scopedDefinition42)
                DefinitionBinder.applyOptions(scopedRef4, null)
                bindClass(scopedRef4, ViewModelState::class)
                val lambda43 = DefinitionFactory2(28)
                // The allergen view model is bound to DietaryFilter in the same way PodViewModel
                // is bound to MenuFilter and SettingsViewModel to MediaBinding.
                val beanDefinition6 =
                    DefinitionEntry(qualifier, AllergenViewModel::class, null, lambda43, kind, emptyList)
                val scopedDefinition43 = ScopedFactory(beanDefinition6)
                scopedInstance.register(scopedDefinition43)
                val scopedRef5 = ScopeRef(scopedInstance, scopedDefinition43)
                DefinitionBinder.applyOptions(scopedRef5, null)
                bindClass(scopedRef5, DietaryFilter::class)
                return Unit
            }
            3 -> {
                // Same shape as kind 2 for a smaller scope: the CoroutineScopeHolder with its
                // CoroutineScope mapping, a factory for ProductOfferViewModel, and one scoped
                // DataStoreViewModel bound to ViewModelState.
                val scopeDsl = p1 as ScopeDeclarations
                // The lambda numbers differ from kind 2 (24 here for the holder, 23 and 22 below),
                // so this scope's beans come from different lambda kinds.
                val definitionLambda = ComposeFactoryFunction(24)
                val qualifier = scopeDsl.qualifier
                val kind = BeanKind.Scoped
                val emptyList = emptyList<KClass<*>>()
                val beanDefinition =
                    DefinitionEntry(qualifier, CoroutineScopeHolder::class, null, definitionLambda, kind, emptyList)
                val scopedDefinition = ScopedFactory(beanDefinition)
                val scopedInstance = scopeDsl.module
                scopedInstance.register(scopedDefinition)
                val asClass = CoroutineScopeOwner::class
                val beanDefinition1 = scopedDefinition.beanDefinition
                val secondaryTypes = beanDefinition1.secondaryTypes
                val newSecondaryTypes = CollectionUtils3.appended(secondaryTypes, asClass)
                beanDefinition1.secondaryTypes = newSecondaryTypes
                val name = beanDefinition1.name
                val beanName = name?.getValue() ?: ""
                val qualifier1 = beanDefinition1.qualifier
                val keyBuilder = StringBuilder()
                Helpers.appendClassName(asClass, keyBuilder, ':')
                val keyString = Helpers.finishKey(keyBuilder, beanName, ':', qualifier1)
                scopedInstance.saveMapping(keyString, scopedDefinition)
                val lambda1 = DefinitionFactory2(23)
                val module23 = DefinitionEntry(
                    qualifier,
                    ProductOfferViewModel::class,
                    null,
                    lambda1,
                    BeanKind.Factory,
                    emptyList
                )
                // ProductOfferViewModel is a factory here, in the same place kind 2 puts
                // PaymentViewModel.
                scopedInstance.register(FactoryDefinition(module23, 0))
                val lambda2 = DefinitionFactory2(22)
                val beanDefinition2 =
                    DefinitionEntry(qualifier, DataStoreViewModel::class, null, lambda2, kind, emptyList)
                val scopedDefinition21 = ScopedFactory(beanDefinition2)
                scopedInstance.register(scopedDefinition21)
                val scopedRef1 = ScopeRef(scopedInstance, scopedDefinition21)
                DefinitionBinder.applyOptions(scopedRef1, null)
                bindClass(scopedRef1, ViewModelState::class)
                return Unit
            }
            4 -> {
                // Writes the measured width and a zero fraction under MetricKeys. For example, if
                // packedSize is (100 shl 32) or 50, shifting right by 32 leaves 100, and toInt
                // stores 100 as the width.
                val valueWriter = p1 as ValueWriter
                // The upper 32 bits of the packed size hold the width.
                valueWriter.put(MetricKeys.width, (valueWriter.measured().packedSize() shr 32).toInt())
                valueWriter.put(MetricKeys.fraction, 0.0f)
                return Unit
            }
            5 -> {
                // Kinds 5 and 6 differ only in the type code passed to applyType: 0 here and 1 in
                // kind 6.
                NodePropertySetters.applyType(p1 as PropertyReceiver, 0)
                return Unit
            }
            6 -> {
                NodePropertySetters.applyType(p1 as PropertyReceiver, 1)
                return Unit
            }
            7 -> {
                // Kinds 7 and 9 run the same applyFlag call on the receiver.
                NodePropertySetters.applyFlag(p1 as PropertyReceiver)
                return Unit
            }
            8 -> {
                // Approves every PanelValue by returning true, whatever the panel state is.
                p1 as PanelValue
                val height = PanelDefaults.height
                return true
            }
            9 -> {
                NodePropertySetters.applyFlag(p1 as PropertyReceiver)
                return Unit
            }
            10 -> {
                val receiver = p1 as PropertyReceiver
                // The marker property carries Unit as its value.
                receiver.set(NodeProperties.unitMarker, Unit)
                return Unit
            }
            11 -> {
                // Kinds 11, 14, 20, 21, 22, 27, 28 and the else branch only cast the argument and
                // return Unit. A wrong argument type still throws here.
                p1 as PropertyReceiver
                return Unit
            }
            12 -> {
                val timeline = p1 as KeyframeTimeline
                // One full turn over six seconds, holding at every quarter.
                timeline.totalDuration = 6000
                // Each quarter turn takes 300 ms and is then held for 1200 ms: 90 degrees by 300
                // and held to 1500, 180 by 1800 and held to 3000, 270 by 3300 and held to 4500,
                // and 360 by 4800 and held to 6000.
                val quarter = 90.0f
                // Only the keyframe at 300 ms gets TransitionStyle.defaultCurve set in this code.
                timeline.at(300, quarter).easing = TransitionStyle.defaultCurve
                timeline.at(1500, quarter)
                val half = 180.0f
                timeline.at(1800, half)
                timeline.at(3000, half)
                val threeQuarters = 270.0f
                timeline.at(3300, threeQuarters)
                timeline.at(4500, threeQuarters)
                val full = 360.0f
                timeline.at(4800, full)
                timeline.at(6000, full)
                return Unit
            }
            13 -> {
                val receiver = p1 as PropertyReceiver
                // Sets the boolean flag to true on the receiver.
                receiver.set(NodeProperties.booleanFlag, true)
                return Unit
            }
            14 -> {
                p1 as TextLayout
                return Unit
            }
            15 -> {
                // Turns on JavaScript for the WebView and clears every stored cookie before the
                // page is used.
                val webView = p1 as WebView
                webView.settings.javaScriptEnabled = true
                val cookieManager = CookieManager.getInstance()
                // Passing null means no callback is told when the removal finishes; flush then
                // writes the cleared cookie store to storage.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
                return Unit
            }
            16 -> {
                // Returns the next entry in the chain. It returns null when next is absent or is
                // not a KeyValueEntry, which ends a walk over the chain.
                val entry = p1 as KeyValueEntry
                val next = entry.next
                return if (next is KeyValueEntry) next else null
            }
            17 -> {
                val entry = p1 as KeyValueEntry
                // Formats an entry as key=value. For example, key "a" and value 1 give "a=1", and
                // a null key or value prints as "null".
                return "${entry.key}=${entry.value}"
            }
            18 -> {
                // Declares root-level beans on the module: singletons for trackers, dispatchers,
                // providers and handlers, and factories for payment and analytics helpers. Some
                // factories are bound to extra types, and two are given fixed names.
                val moduleBuilder = p1 as ModuleBuilder
                val definitionLambda = PaymentModuleDefinitionLambda(4)
                val kind = BeanKind.Singleton
                val emptyList = emptyList<KClass<*>>()
                // Every definition in this branch uses this root key as its qualifier.
                val qualifier1 = ScopeRoots.rootKey
                val beanDefinition1 = DefinitionEntry(
                    qualifier1,
                    BrazeAnalyticsTracker::class,
                    null,
                    definitionLambda,
                    kind,
                    emptyList
                )
                // In this branch FactoryWrapper holds the singleton definitions, while
                // FactoryDefinition wraps the BeanKind.Factory ones further down.
                moduleBuilder.register(FactoryWrapper(beanDefinition1, 0))
                val definitionLambda2 = PaymentModuleDefinitionLambda(5)
                val beanDefinition2 =
                    DefinitionEntry(qualifier1, AdjustTracker::class, null, definitionLambda2, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition2, 0))
                val lambda2 = DefinitionDispatcher2(9)
                val beanDefinition3 =
                    DefinitionEntry(qualifier1, ScreenStateDispatcher::class, null, lambda2, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition3, 0))
                val lambda3 = DefinitionDispatcher2(10)
                val beanDefinition4 = DefinitionEntry(qualifier1, AuthBinding::class, null, lambda3, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition4, 0))
                val lambda4 = DefinitionDispatcher2(11)
                val beanDefinition5 =
                    DefinitionEntry(qualifier1, BrazeEventSender::class, null, lambda4, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition5, 0))
                val definitionLambda3 = PaymentModuleDefinitionLambda(6)
                val beanDefinition6 =
                    DefinitionEntry(qualifier1, AnalyticsTracker::class, null, definitionLambda3, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition6, 0))
                val lambda5 = DefinitionDispatcher2(3)
                val bindings = DefinitionEntry(
                    qualifier1,
                    PaymentGatewayFactory::class,
                    null,
                    lambda5,
                    BeanKind.Factory,
                    emptyList
                )
                val definitionFactoryWrapper = FactoryDefinition(bindings, 0)
                moduleBuilder.register(definitionFactoryWrapper)
                // createBinding returns a handle on the definition just registered, so bindClass
                // can add CrashReporter as a type this PaymentGatewayFactory definition also
                // resolves for.
                val createBinding = Helpers.createBinding(moduleBuilder, definitionFactoryWrapper, null)
                bindClass(createBinding, CrashReporter::class)
                val lambda = DefinitionDispatcher2(4)
                val bindings1 = DefinitionEntry(
                    qualifier1,
                    DeviceIdProvider::class,
                    null,
                    lambda,
                    BeanKind.Factory,
                    emptyList
                )
                val deviceIdDefinition = FactoryDefinition(bindings1, 0)
                moduleBuilder.register(deviceIdDefinition)
                // The DeviceIdProvider factory also resolves as ScreenEvents.
                val binding = Helpers.createBinding(moduleBuilder, deviceIdDefinition, null)
                bindClass(binding, ScreenEvents::class)
                val definitionLambda4 = PaymentModuleDefinitionLambda(7)
                val beanDefinition7 =
                    DefinitionEntry(qualifier1, LocaleProvider::class, null, definitionLambda4, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition7, 0))
                val lambda7 = DefinitionDispatcher2(12)
                val beanDefinition8 =
                    DefinitionEntry(qualifier1, CartActionHandler::class, null, lambda7, kind, emptyList)
                moduleBuilder.register(FactoryWrapper(beanDefinition8, 0))
                val lambda8 = DefinitionDispatcher2(5)
                val beanDefinition9 =
                    DefinitionEntry(qualifier1, BrazeEventAdapter::class, null, lambda8, BeanKind.Factory, emptyList)
                val definitionFactoryWrapper2 = FactoryDefinition(beanDefinition9, 0)
                moduleBuilder.register(definitionFactoryWrapper2)
                val createBinding2 = Helpers.createBinding(moduleBuilder, definitionFactoryWrapper2, null)
                // The BrazeEventAdapter factory also resolves as AnalyticsReporter, and the
                // PaymentDependencies factory below resolves as SubscriptionService.
                bindClass(createBinding2, AnalyticsReporter::class)
                val lambda9 = DefinitionDispatcher2(6)
                val beanDefinition10 =
                    DefinitionEntry(qualifier1, PaymentDependencies::class, null, lambda9, BeanKind.Factory, emptyList)
                val definitionFactoryWrapper3 = FactoryDefinition(beanDefinition10, 0)
                moduleBuilder.register(definitionFactoryWrapper3)
                val createBinding3 = Helpers.createBinding(moduleBuilder, definitionFactoryWrapper3, null)
                bindClass(createBinding3, SubscriptionService::class)
                val lambda10 = DefinitionDispatcher2(1)
                val beanDefinition11 =
                    DefinitionEntry(qualifier1, PlainDestination::class, null, lambda10, BeanKind.Factory, emptyList)
                val definitionFactoryWrapper4 = FactoryDefinition(beanDefinition11, 0)
                moduleBuilder.register(definitionFactoryWrapper4)
                val name1 = beanDefinition11.name
                // The PlainDestination factory is named only after its first registration, which
                // is why the name comparison below is needed.
                DefinitionBinder.applyName(beanDefinition11, "FIREBASE")
                // A changed name needs the definition registered again under its new key.
                if (beanDefinition11.name != name1) {
                    moduleBuilder.register(definitionFactoryWrapper4)
                }
                // Secondary types already on the definition are indexed only when the list is not
                // empty. NamedValue is appended after this check, so the explicit saveMapping
                // below maps it.
                if (!beanDefinition11.secondaryTypes.isEmpty()) {
                    moduleBuilder.indexSecondaryTypes(definitionFactoryWrapper4)
                }
                val secondaryType = NamedValue::class
                val secondaryTypes = beanDefinition11.secondaryTypes
                val newSecondaryTypes = CollectionUtils3.appended(secondaryTypes, secondaryType)
                beanDefinition11.secondaryTypes = newSecondaryTypes
                val firebaseName = beanDefinition11.name
                val firebaseQualifier = beanDefinition11.qualifier
                val keyBuilder = StringBuilder()
                Helpers.appendClassName(secondaryType, keyBuilder, ':')
                // The key is built from the name read after applyName, so the NamedValue mapping
                // follows the renamed definition. A null name adds an empty string instead.
                val qString = Helpers.finishKey(keyBuilder, firebaseName?.getValue() ?: "", ':', firebaseQualifier)
                moduleBuilder.saveMapping(qString, definitionFactoryWrapper4)
                val lambda11 = DefinitionDispatcher2(2)
                val beanDefinition12 =
                    DefinitionEntry(qualifier1, CustomScreenEvent::class, null, lambda11, BeanKind.Factory, emptyList)
                val definitionFactoryWrapper5 = FactoryDefinition(beanDefinition12, 0)
                moduleBuilder.register(definitionFactoryWrapper5)
                val name2 = beanDefinition12.name
                // CustomScreenEvent goes through the same steps: it is named, registered again if
                // the name changed, and given a NamedValue mapping under its new name.
                DefinitionBinder.applyName(beanDefinition12, "CONTENT_SQUARE")
                if (beanDefinition12.name != name2) {
                    moduleBuilder.register(definitionFactoryWrapper5)
                }
                if (!beanDefinition12.secondaryTypes.isEmpty()) {
                    moduleBuilder.indexSecondaryTypes(definitionFactoryWrapper5)
                }
                val secondaryType2 = NamedValue::class
                val secondaryTypes2 = beanDefinition12.secondaryTypes
                val newSecondaryTypes2 = CollectionUtils3.appended(secondaryTypes2, secondaryType2)
                beanDefinition12.secondaryTypes = newSecondaryTypes2
                val solraRenName = beanDefinition12.name
                val solraRenQualifier = beanDefinition12.qualifier
                val keyBuilder2 = StringBuilder()
                Helpers.appendClassName(secondaryType2, keyBuilder2, ':')
                val qString2 = Helpers.finishKey(
                    keyBuilder2,
                    solraRenName?.getValue() ?: "",
                    ':',
                    solraRenQualifier
                )
                moduleBuilder.saveMapping(qString2, definitionFactoryWrapper5)
                val lambda12 = DefinitionDispatcher2(7)
                val beanDefinition13 =
                    DefinitionEntry(qualifier1, JsonElementConverter::class, null, lambda12, BeanKind.Factory, emptyList)
                // JsonElementConverter is a plain factory with no name or extra bindings.
                moduleBuilder.register(FactoryDefinition(beanDefinition13, 0))
                val lambda13 = DefinitionDispatcher2(8)
                val beanDefinition14 =
                    DefinitionEntry(qualifier1, TimeZoneProvider::class, null, lambda13, BeanKind.Factory, emptyList)
                val definitionFactoryWrapper6 = FactoryDefinition(beanDefinition14, 0)
                moduleBuilder.register(definitionFactoryWrapper6)
                val timeZoneBinding = Helpers.createBinding(moduleBuilder, definitionFactoryWrapper6, null)
                // A single TimeZoneProvider factory also resolves as AppInfo, TrackingTarget and
                // SolraRenTracker.
                bindClasses(
                    timeZoneBinding,
                    arrayOf<KClass<*>>(AppInfo::class, TrackingTarget::class, SolraRenTracker::class)
                )
                return Unit
            }
            19 -> {
                // The Void? cast only accepts null, so the argument carries nothing. The branch
                // always returns the shared NoOpResult.instance.
                p1 as Void?
                return NoOpResult.instance
            }
            20 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
            21 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
            22 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
            23 -> {
                // Kinds 23 to 26 each return one slot of the ViewState, in the order content,
                // header, footer and body.
                val viewState = p1 as ViewState
                return viewState.content
            }
            24 -> {
                val viewState = p1 as ViewState
                return viewState.header
            }
            25 -> {
                val viewState = p1 as ViewState
                return viewState.footer
            }
            26 -> {
                val viewState = p1 as ViewState
                return viewState.body
            }
            27 -> {
                p1 as PropertyReceiver
                return Unit
            }
            28 -> {
                p1 as PropertyReceiver
                return Unit
            }
            else -> {
                // Any kind of 29 or above, or a negative kind, lands here and behaves like kinds
                // 27 and 28.
                p1 as PropertyReceiver
                return Unit
            }
        }
    }
}
