/*
 * Packs one of three screen bodies into a single four-argument function object and picks the body
 * by an integer kind set at construction. The restaurant constructor fixes kind 0 and passes the
 * owner, extras, composer and change flags it receives to RestaurantContent.Content. The
 * geofencing constructor takes the kind from the caller. Kind 1 resolves a
 * GeofencingOptInViewModel from the current view model store owner and a scope before showing
 * GeofencingOptInScreen. Any other kind builds opt-in state through GeofencingNavigation and shows
 * OptInScreens. The fields are set once and read back with casts that match the kind, so the
 * constructor and the kind must agree.
 */
package app.renlato

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.actions.NavControllerCallback
import app.callbacks.PairCallbackLambda
import app.geofence2.GeofencingOptInScreen
import app.compose.OptInScreens
import app.geofence2.GeofencingNavigation
import app.geofence2.OptInTypeLambda
import app.koin.KoinComposeOutlines
import app.navigation.NavControllerLambda
import app.order.geofencing.GeofencingOptInViewModel
import order.recap.ui.FunctionReferenceAdapter
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType

/**
 * Composable content shared by several destinations; [kind] selects which one is rendered.
 */
class NavContentLambda : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke: 0 shows restaurant content, 1 shows the view-model opt-in
     * screen, and any other value shows the state-driven opt-in screens.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a Restaurant for kind 0 and a GeofencingOptInType for every other kind; invoke casts
     * it back according to kind.
     */
    @JvmField
    val argument: Parcelable

    @JvmField
    val action: Function0<*>

    /**
     * Is a Function1 for kind 0 and for kinds other than 1, and a Function2 for kind 1, matching
     * the casts in invoke.
     */
    @JvmField
    val listener: Function<*>

    /**
     * Holds the second Function1 callback for kind 0 and the navigation controller for every other
     * kind.
     */
    @JvmField
    val target: Any

    /**
     * Fixes kind to 0, so the restaurant and both callbacks are read only by the first branch of
     * invoke.
     */
    constructor(restaurant: Restaurant, action: Function0<*>, listener: Function1<*, *>, target: Function1<*, *>) {
        kind = 0
        this.argument = restaurant
        this.action = action
        this.listener = listener
        this.target = target
    }

    /**
     * Kind 0 must not be passed here, because invoke would then cast the opt-in type to
     * Restaurant.
     */
    constructor(type: GeofencingOptInType, listener: Function<*>, action: Function0<*>, navController: n7.i0_2, kind: Int) {
        this.kind = kind
        argument = type
        this.listener = listener
        this.action = action
        target = navController
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val restaurant = argument as Restaurant
                val firstCallback = listener as Function1<*, *>
                val secondCallback = target as Function1<*, *>
                // For kind 0, p1 to p3 are the store owner, the creation extras and the composer,
                // and p4 is an Int of change flags.
                val owner = p1 as ViewModelStoreOwner
                val extras = p2 as CreationExtras
                val composer = p3 as a3.s
                val changed = p4 as Int
                // Forwards only bits 1 to 6 of the flags; for example 0x83 becomes 0x02.
                RestaurantContent.Content(owner, extras, restaurant, action, firstCallback, secondCallback, composer, changed and 0x7e)
                return Unit
            }
            1 -> {
                val type = argument as GeofencingOptInType
                val onResult = listener as Function2<*, *, *>
                val navController = target as n7.i0_2
                // Kind 1 ignores p1 and p2 and takes the owner from LocalViewModelStoreOwner
                // instead.
                val composer = p3 as a3.y_2
                val typeChanged = composer.g(type)
                var parametersProvider = composer.M()
                val empty = a3.r_2.a
                // Builds and stores a new parameters provider only when the check on type is true
                // or the read value is identical to a3.r_2.a; otherwise it reuses the stored
                // value.
                if (typeChanged || parametersProvider === empty) {
                    parametersProvider = OptInTypeLambda(type, 1)
                    composer.j0(parametersProvider)
                }
                val parameters = parametersProvider as Function0<*>
                // Throws IllegalStateException when no owner is present, because the view model
                // needs the owner's store.
                val owner = LocalViewModelStoreOwner.getCurrent(composer, LocalViewModelStoreOwner.`$stable`)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val extras = yl0.a_2.a(owner)
                val container = fl0.b_2.b(composer)
                val scope: tl0.a_2
                // A dedicated scope is created when one is declared for the view model type
                if (container.c.b.contains(ql0.c_2(GeofencingOptInViewModel::class))) {
                    composer.Y(1518161675)
                    var remembered = composer.M()
                    if (remembered === empty) {
                        remembered = gl0.a_2.c(
                            container,
                            bn.v6_2.a(ql0.c_2(GeofencingOptInViewModel::class)),
                            ql0.c_2(GeofencingOptInViewModel::class),
                        )
                        composer.j0(remembered)
                    }
                    scope = remembered as tl0.a_2
                    composer.q(false)
                } else {
                    scope = KoinComposeOutlines.currentScope(composer, 1988638049, composer, false)
                }
                // Looks up the view model in the owner's store with the chosen scope and the
                // parameters derived from type.
                val model: ViewModel = yl0.b_2.a(
                    KoinComposeOutlines.viewModelClass(composer, 815227405, -1614864554, GeofencingOptInViewModel::class.java),
                    owner.viewModelStore, extras, null, scope, parameters,
                )
                composer.q(false)
                // Closes the dedicated scope together with the view model
                if (bn.v6_2.a(scope.a) == bn.v6_2.a(ql0.c_2(GeofencingOptInViewModel::class))) {
                    composer.Y(881504907)
                    // Registers a closeable only while none is stored under "scope_closable", so
                    // later calls never add a second one to the same view model.
                    if (model.getCloseable<AutoCloseable>("scope_closable") == null) {
                        composer.Y(881617034)
                        val scopeChanged = composer.i(scope)
                        val remembered = composer.M()
                        model.addCloseable(
                            "scope_closable",
                            (if (scopeChanged || remembered === empty) KoinComposeOutlines.scopeCloseable(scope, composer) else remembered) as AutoCloseable,
                        )
                        composer.q(false)
                    } else {
                        composer.Y(881690070)
                        composer.q(false)
                    }
                    composer.q(false)
                } else {
                    composer.Y(881699990)
                    composer.q(false)
                }
                composer.q(false)
                val viewModel = model as GeofencingOptInViewModel
                val clickAndReadyParking = type.isClickAndReadyParking
                val toolbarIcon = type.toolbarIcon
                // Both action and onResult feed the combined result handler, so a change in either
                // one rebuilds it.
                val callbacksChanged = composer.g(onResult) or composer.g(action)
                var resultCallback = composer.M()
                if (callbacksChanged || resultCallback === empty) {
                    resultCallback = PairCallbackLambda(23, action, onResult)
                    composer.j0(resultCallback)
                }
                val resultHandler = resultCallback as Function2<*, *, *>
                // The navigation callback depends only on navController and is reused while the
                // check on it is false.
                val navChanged = composer.i(navController)
                var navCallback = composer.M()
                if (navChanged || navCallback === empty) {
                    navCallback = NavControllerCallback(navController, 28)
                    composer.j0(navCallback)
                }
                GeofencingOptInScreen.Content(
                    viewModel, clickAndReadyParking, toolbarIcon, resultHandler, action,
                    navCallback as Function1<*, *>, composer, 0,
                )
                return Unit
            }
            else -> {
                // Kinds other than 0 and 1 ignore p1 and p2 and render from the state computed for
                // type.
                val type = argument as GeofencingOptInType
                val onSelect = listener as Function1<*, *>
                val navController = target as n7.i0_2
                val composer = p3 as a3.s
                val state = GeofencingNavigation.optInState(type, composer)
                val composerImpl = composer as a3.y_2
                val navChanged = composerImpl.i(navController)
                var navAction = composerImpl.M()
                val empty = a3.r_2.a
                // Rebuilds each navigation lambda only when the check on navController is true or
                // the read value is a3.r_2.a.
                if (navChanged || navAction === empty) {
                    navAction = NavControllerLambda(navController, 7)
                    composerImpl.j0(navAction)
                }
                val onNavigate = navAction as Function0<*>
                val backChanged = composerImpl.i(navController)
                var backAction = composerImpl.M()
                if (backChanged || backAction === empty) {
                    // Wraps GeofencingNavigation.navigateBack, bound to navController, as a
                    // no-argument function; its descriptor shows that it takes a NavHostController
                    // and returns a Boolean.
                    val reference = FunctionReferenceAdapter(
                        0, navController, GeofencingNavigation::class.java, "navigateBack",
                        "navigateBack(Landroidx/navigation/NavHostController;)Z", 9, 5,
                    )
                    composerImpl.j0(reference)
                    backAction = reference
                }
                val onNavigateBack = backAction as Function0<*>
                // Passes action through unchanged, as the other branches do.
                OptInScreens.Content(state, onSelect, action, onNavigate, onNavigateBack, composerImpl, 0)
                return Unit
            }
        }
    }
}
