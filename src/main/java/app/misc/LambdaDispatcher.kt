/*
 * Implements a one-argument function whose behaviour is chosen by the fixed integer kind, so one
 * class can stand in for many unrelated lambdas. These include a Koin module setup, string
 * validators, Compose semantics and serialization builder blocks, Android context and view
 * walkers, and navigation lookups. invoke casts its argument to the type the chosen branch
 * expects, so a wrong argument type for a kind throws ClassCastException. The class holds no state
 * beyond kind; kind 17 reads the shared ListenerRegistry under its lock.
 */
package app.misc

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Patterns
import android.view.View
import app.compat2.MultiTypeHelper
import app.di.DefinitionFactory2
import app.di3.KoinDefinitionFunction
import app.geofence.GeofenceRegistrar
import app.geofence.GeofencedOrderStore
import app.geofence.store.DbSource
import app.startup4.AppInfo
import app.ui.actions.MapWrapper
import app.ui3.bindClass
import app.ui3.isDigitsOnly
import app.util2.Helpers
import com.md.mcdonalds.gomcdo.R
import com.lorretor.woosmapgeofencing.Woosmap
import com.lorretor.woosmapgeofencingcore.database.WoosmapDb
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import fr.rallelix.mcdplus.domain.loyalty.model.MembershipBooster
import fr.rallelix.mcdplus.domain.restaurant.model.DayBusinessHour
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import geofencing.GeofenceEnterListener
import geofencing.GeofenceListener
import geofencing3.DependencyMarker
import geofencing3.ImageLoader
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import kotlinx.serialization.json.JsonBuilder
import markers.CacheMarker
import markers.ProviderMarker
import markers.ServiceMarker
import module.Module
import androidx.navigation.NavController
import navigation.NavControllerHolder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import parcel.creators.ListenerRegistry
import app.scope.ScopeRegistry
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import serialization.SerialDescriptorOwner
import tracking.Analytics
import tracking.PaymentCache
import tracking.ServiceDefinition
import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 * Kinds 0 to 28 each have their own branch; any other value, negatives included, falls through to
 * the branch that sets restoreState on a NavOptionsBuilder.
 */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {

    // The owner is not needed by the descriptor builder of kind 11.
    constructor(owner: SerialDescriptorOwner) : this(11)

    /**
     * The result is Any?, so callers cast it to what the branch produces, for example Boolean for
     * kinds 1 to 8 and Unit for side-effect-only branches.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Registers definitions in the module's root scope. Each BeanDefinition is wrapped in a
        // factory, which builds a new instance per request, or a single, which keeps one shared
        // instance. Each is indexed by its primary class, and some get a second class bound to the
        // same instance factory.
        0 -> p1.let {
            val module = it as Module
            val beanDef2 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CoordinatesDto::class,
                null,
                DefinitionFactory2(22),
                Kind.Factory,
                emptyList(),
            )
            val demoDef2 = FactoryInstanceFactory(beanDef2, 0)
            // Registers the factory under CoordinatesDto; the binding on the next two lines makes
            // Analytics resolve through this same factory.
            module.indexPrimaryType(demoDef2)
            val binding2 = Helpers.createBinding(module, demoDef2, null)
            binding2.bindClass(Analytics::class)
            val beanDef3 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AncvErrorCode::class,
                null,
                DefinitionFactory2(23),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3 = FactoryInstanceFactory(beanDef3, 0)
            module.indexPrimaryType(demoDef3)
            val binding3 = Helpers.createBinding(module, demoDef3, null)
            binding3.bindClass(AppInfo::class)
            val beanDef4 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ServiceMarker::class,
                null,
                DefinitionFactory2(29),
                Kind.Singleton,
                emptyList(),
            )
            // A SingleInstanceFactory keeps the first instance it builds, so ServiceMarker and the
            // PaymentCache binding below share one object.
            val factoryWrapper2 = SingleInstanceFactory(beanDef4, 0)
            module.indexPrimaryType(factoryWrapper2)
            val singleBinding2 = Helpers.createBindingWithEntry(
                module,
                factoryWrapper2,
                null,
            )
            singleBinding2.bindClass(PaymentCache::class)
            val beanDef5 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CacheMarker::class,
                null,
                DefinitionFactory2(24),
                Kind.Factory,
                emptyList(),
            )
            // CacheMarker, ProviderMarker, the two geofence listeners and other definitions with
            // no createBinding call resolve only through their primary class.
            val demoDef3b = FactoryInstanceFactory(beanDef5, 0)
            module.indexPrimaryType(demoDef3b)
            val beanDef6 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ProviderMarker::class,
                null,
                DefinitionFactory2(25),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3c = FactoryInstanceFactory(beanDef6, 0)
            module.indexPrimaryType(demoDef3c)
            // These listener definitions are built by KoinDefinitionFunction lambdas rather than
            // DefinitionFactory2.
            val beanDef7 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GeofenceEnterListener::class,
                null,
                KoinDefinitionFunction(2),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3d = FactoryInstanceFactory(beanDef7, 0)
            module.indexPrimaryType(demoDef3d)
            val beanDef8 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GeofenceListener::class,
                null,
                KoinDefinitionFunction(3),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3e = FactoryInstanceFactory(beanDef8, 0)
            module.indexPrimaryType(demoDef3e)
            val beanDef9 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                DbSource::class,
                null,
                DefinitionFactory2(26),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3f = FactoryInstanceFactory(beanDef9, 0)
            module.indexPrimaryType(demoDef3f)
            val binding4 = Helpers.createBinding(module, demoDef3f, null)
            binding4.bindClass(DependencyMarker::class)
            val beanDef10 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                MultiTypeHelper::class,
                null,
                DefinitionFactory2(27),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3g = FactoryInstanceFactory(beanDef10, 0)
            module.indexPrimaryType(demoDef3g)
            val binding5 = Helpers.createBinding(module, demoDef3g, null)
            binding5.bindClass(ServiceDefinition::class)
            // The geofencing database, client and order store are singletons, so all dependents
            // share one instance of each.
            val beanDef11 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                WoosmapDb::class,
                null,
                KoinDefinitionFunction(4),
                Kind.Singleton,
                emptyList(),
            )
            val factoryWrapper3 = SingleInstanceFactory(beanDef11, 0)
            module.indexPrimaryType(factoryWrapper3)
            val beanDef12 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Woosmap::class,
                null,
                KoinDefinitionFunction(5),
                Kind.Singleton,
                emptyList(),
            )
            val factoryWrapper4 = SingleInstanceFactory(beanDef12, 0)
            module.indexPrimaryType(factoryWrapper4)
            val beanDef13 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GeofenceRegistrar::class,
                null,
                DefinitionFactory2(28),
                Kind.Factory,
                emptyList(),
            )
            val demoDef3h = FactoryInstanceFactory(beanDef13, 0)
            module.indexPrimaryType(demoDef3h)
            val beanDef14 = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                GeofencedOrderStore::class,
                null,
                KoinDefinitionFunction(6),
                Kind.Singleton,
                emptyList(),
            )
            val factoryWrapper5 = SingleInstanceFactory(beanDef14, 0)
            module.indexPrimaryType(factoryWrapper5)
            // Also binds the singleton as an ImageLoader under "class:qualifier:scope".
            val extensionH3 = ImageLoader::class
            val definition = factoryWrapper5.beanDefinition
            // Appending to secondaryTypes records the extra type on the definition itself;
            // saveMapping below makes it resolvable by key.
            definition.secondaryTypes = definition.secondaryTypes + extensionH3
            val qualifier = definition.qualifier
            val scopeQualifier = definition.scopeQualifier
            val builder = StringBuilder()
            Helpers.appendClassName(extensionH3, builder, ':')
            // With no qualifier the middle part is empty, giving two adjacent colons between the
            // class name and the scope qualifier.
            module.saveMapping(
                Helpers.appendAll(builder, qualifier?.value ?: "", ':', scopeQualifier),
                factoryWrapper5,
            )
            // Returns Unit because the module is changed in place.
            Unit
        }

        1 -> (p1 as String).let { it.length > 0 && Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        // Length is counted after trimming, so whitespace-only input fails; up to 30 characters
        // are accepted here.
        2 -> (p1 as String).let { it.trim().length > 0 && it.trim().length <= 30 }
        // Same as kind 2 but with a strict bound, so the trimmed length must be 1 to 29.
        3 -> (p1 as String).let { it.trim().length > 0 && it.trim().length < 30 }
        // matches needs the whole string to match, so the .* on each side lets one ASCII capital
        // anywhere satisfy it: "abC" passes and "abc" fails. Accented capitals are outside A-Z and
        // do not count, and a line break makes the match fail because . does not cross it.
        4 -> (p1 as String).let { (it.matches(Regex("(.*[A-Z].*)"))) }
        // Lowercase counterpart of kind 4: at least one letter a to z.
        5 -> (p1 as String).let { (it.matches(Regex("(.*[a-z].*)"))) }
        // At least one ASCII digit 0 to 9.
        6 -> (p1 as String).let { (it.matches(Regex("(.*[0-9].*)"))) }
        7 -> (p1 as String).let {
            // Pattern.quote turns the listed symbols into literal text inside the surrounding
            // character class, so characters such as ^, - or ] lose their regex meaning; "abc!"
            // passes, "abc1" fails.
            val regexAll = Pattern.quote("[\\#{(|/)}:;,.<>=\$\u00b0\"'~_^+\u00a7@\u00a3!%*?&\u20ac-]")
            val regexPattern = ".*[" + regexAll + "].*"
            it.matches(Regex(regexPattern))
        }

        // Ten characters starting with 06 or 07, digits only.
        8 -> (p1 as String).let {
            // For example "0612345678" passes, while "0512345678" fails the prefix test and
            // "06123" fails the length test.
            it.trim().length == 10 &&
                (it.startsWith("06", false) || it.startsWith("07", false)) &&
                isDigitsOnly(it)
        }

        // Sets the unitKey semantics property on the receiver and returns Unit, as a semantics
        // block must.
        9 -> p1.let {
            (it as SemanticsPropertyReceiver)[SemanticsProperties.unitKey] = Unit
            Unit
        }

        10 -> p1.let {
            val choiceUi = it as ChoiceUi
            choiceUi.ref
        }

        // Clears the descriptor's annotations and returns Unit, matching the builder-block shape.
        11 -> p1.let {
            val descriptorBuilder = it as ClassSerialDescriptorBuilder
            descriptorBuilder.annotations = emptyList()
            Unit
        }

        // The cast is only to Map<*, *>, so key and value types are not checked before wrapping.
        12 -> p1.let {
            val map = it as Map<*, *>
            MapWrapper(map)
        }

        // Identity: returns the argument unchanged, null included.
        13 -> p1

        // Ignores the argument and returns Unit, acting as a no-op callback.
        14 -> Unit
        // Any argument that is not a MembershipBooster throws here.
        15 -> (p1 as MembershipBooster).description
        16 -> p1.let {
            // Lenient parsing, with unknown keys ignored and invalid values coerced to defaults;
            // for example {"a":1,"extra":2} decodes into a class with only a. Output is
            // pretty-printed, encodes defaults, omits null properties and writes polymorphic
            // values as arrays.
            val jsonBuilder = it as JsonBuilder
            jsonBuilder.prettyPrint = true
            jsonBuilder.isLenient = true
            jsonBuilder.explicitNulls = false
            jsonBuilder.useArrayPolymorphism = true
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.coerceInputValues = true
            jsonBuilder.encodeDefaults = true
            Unit
        }

        17 -> p1.let {
            // Every listener is called with the argument while ListenerRegistry.lock is held, so
            // code using the same lock cannot change the list mid-loop; a listener that blocks
            // keeps the lock held.
            synchronized(ListenerRegistry.lock) {
                ListenerRegistry.listeners.forEach { t ->
                    t.`invoke`(it)
                }
            }
            Unit
        }

        // Same no-op as kind 14.
        18 -> Unit

        // Delegates to Restaurant.businessHoursOf for a single day's hours.
        19 -> Restaurant.businessHoursOf(p1 as DayBusinessHour)

        20 -> p1.let {
            // Steps one level down a context chain: a ContextWrapper yields its baseContext, and
            // any other Context yields null.
            if (it as Context is ContextWrapper) (it as ContextWrapper).baseContext else null
        }

        // Same result as kind 20, written with a smart cast.
        21 -> p1.let {
            (it as Context).let {
                if (it is ContextWrapper) it.baseContext as Any? else null
            }
        }

        // Ignores the argument and creates a new NavControllerHolder on every call.
        22 -> NavControllerHolder()
        // Same as kinds 20 and 21, using a safe cast.
        23 -> (p1 as Context).let { (it as? ContextWrapper)?.baseContext }
        // Returns the context itself when it is an Activity, else null.
        24 -> (p1 as Context).let { it as? Activity }

        25 -> p1.let {
            val destination = it as NavDestination
            // Returns the graph that contains this destination, or null for the root graph.
            destination.parent
        }

        26 -> p1.let {
            val destination = it as NavDestination
            // A NavGraph yields its start destination, looked up by id; a plain destination yields
            // null.
            if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
        }

        // Moves up to the parent view; a parent that is not a View, such as the root of the
        // hierarchy, gives null.
        27 -> p1.let {
            (it as View).parent as? View
        }

        28 -> (p1 as View).let {
            // The tag may hold the controller directly or through a WeakReference; a cleared
            // reference, a missing tag or any other object all give null.
            val tag = it.getTag(R.id.nav_controller_view_tag)
            if (tag is WeakReference<*>) {
                tag.get() as NavController?
            } else if (tag is NavController) {
                tag
            } else {
                null
            }
        }

        else -> p1.let {
            (it as NavOptionsBuilder).restoreState = true
            // Every kind not matched above lands here, setting restoreState on the
            // NavOptionsBuilder.
            Unit
        }
    }
}
