/*
 * Composes one of several screens, chosen by screenIndex, when called as a composable content
 * lambda with a scope, a back-stack entry or item index, and the Composer. The three constructor
 * values are cast to whatever that screen needs, so their order and types must match screenIndex.
 * Every case from 1 onward caches its navigation callbacks in the Composer's remembered slots and
 * rebuilds them when navController changes. Cases 2 and 3 also resolve their view model from the
 * current ViewModelStoreOwner inside a replaceable group before composing.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")

package app.message.sheet

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import animation.booking.navigation.BookingNavigationActions
import animation.booking.navigation.RestaurantViewModel
import animation.booking.screen.PaymentAnimationScreen
import animation.booking.screen.PaymentAnimationViewModel
import animation.booking.ui.AnimationBookingNavigation
import app.animation.AnimationComposables
import app.animation.AnimationViewModel
import animation.booking.screen.AnimationBookingScreen
import app.animation.booking.AnimationBookingSelectFunction
import app.animation.booking.AnimationBookingViewModel
import app.animation.booking.ReceiverActionFunction
import app.compose.ParameterRequestLocationScreen
import androidx.compose.runtime.Composer
import app.dialog.DialogActionLambda
import app.di4.qualifierOf
import app.geofence2.GeofencingOptInKt
import app.lazy.content.ComposeHost
import app.screens.NavigationAction
import app.ui.animation2.NoOpModifier
import androidx.compose.runtime.internal.ComposableLambda
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import androidx.navigation.NavArgs
import androidx.navigation.NavBackStackEntry as NavBackStackEntry2
import payment.cardregistration.ZenvarelActionReference
import scopes.KoinComposeParams
import viewmodel.factory.ViewModelCreationExtras
import viewmodel.factory.ViewModelResolver

/**
 * firstArg, secondArg and thirdArg hold different types in each case. A mismatch surfaces as a
 * ClassCastException only when invoke runs, not at construction.
 */
class ScreenContentLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val screenIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The first three values are the scope, the back-stack entry (or the item index for case 0)
     * and the Composer. Each case casts them itself, so a caller passing a different shape fails
     * with ClassCastException.
     */
    override fun invoke(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?
    ): Any? {
        when (screenIndex) {
            // Case 0 renders one carousel item: firstArg is the item content, secondArg the items
            // and thirdArg the CarouselActions.
            0 -> {
                val content = firstArg as ComposableLambda
                val items = secondArg as List<*>
                val actions = thirdArg as CarouselActions
                val composeHost = firstValue as ComposeHost

                // The index must lie in 0 until items.size or the items lookup throws. For
                // example, index 2 on a three-item list renders the last item.
                val index = secondValue as Int
                val composable = thirdValue as Composer

                // The item content receives the item and its click callback, followed by the
                // Composer and 0.
                content.invoke(items[index], actions.onItemClicked, composable, 0)
            }

            // Case 1 shows the booking screen for an AnimationBookingViewModel and wires its
            // details navigation to navController.
            1 -> {

                val animationBookingViewModel = firstArg as AnimationBookingViewModel
                val onNavigateBack = secondArg as Function0<Unit>
                val navController = thirdArg as NavArgs
                val rasterizeScope = firstValue as NoOpModifier
                val navBackStackEntry = secondValue as NavBackStackEntry2
                val composable = thirdValue as Composer
                val controller = composable as Composer

                // changed records navController in the Composer's slot table, so it must run
                // before rememberedValue on every pass to keep slot positions aligned.
                val controller1 = controller.changed(navController)
                var value =
                    controller.rememberedValue()

                // The callback is rebuilt on the first composition (Empty) or when navController
                // differs from the last one. Otherwise the cached instance is reused, so
                // AnimationBookingScreen sees a stable lambda.
                if (controller1 || value === Composer.Empty) {
                    // The reference binds navController and names
                    // navigateToAnimationBookingDetails. The screen calls it with the two
                    // remaining arguments, matching the Function2 cast below.
                    val navigateToDetails = AnimationBookingSelectFunction(
                        2,
                        1,
                        AnimationBookingNavigation::class.java,
                        navController,
                        "navigateToAnimationBookingDetails",
                        "navigateToAnimationBookingDetails-qh2zQDo(Landroidx/navigation/NavController;Ljava/lang/String;Lfr/rallelix/mcdplus/domain/animation/model/AnimationType;)V"
                    )
                    controller.updateRememberedValue(navigateToDetails)
                    value = navigateToDetails
                }
                AnimationBookingScreen(
                    animationBookingViewModel,
                    onNavigateBack,
                    value as Function2<Any?, Any?, Unit?>,
                    controller,
                    0
                )
            }

            // Case 2 shows the animation screen for the AnimationType in firstArg. It passes in
            // the RestaurantViewModel it was given and resolves an AnimationViewModel here.
            2 -> {

                val qualifier = firstArg as AnimationType
                val restaurantViewModel = secondArg as RestaurantViewModel
                val navController = thirdArg as NavArgs

                val rasterizeScope = firstValue as NoOpModifier
                val navBackStackEntry = secondValue as NavBackStackEntry2
                val composable = thirdValue as Composer

                // A qualifier derived from the animation type is handed to the resolver together
                // with the view model class.
                val qualifier2 = qualifierOf(qualifier)
                val controller = composable as Composer

                // The group brackets the view model lookup, and its key must stay the same between
                // compositions. Case 3 uses the same key around its own lookup.
                controller.startReplaceableGroup(
                    -1614864554
                )

                // With no ViewModelStoreOwner in the composition there is no store to hold the
                // view model, so this fails at once with IllegalStateException.
                val current = LocalViewModelStoreOwner.getCurrent(
                    controller,
                    LocalViewModelStoreOwner.`$stable`
                ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val extras = ViewModelCreationExtras.extrasOf(current)
                val resolveScope = KoinComposeParams.resolveScope(controller)
                // The view model is taken from the owner's viewModelStore, using the owner's
                // creation extras, the qualifier and the scope obtained from the Composer.
                val viewModel = ViewModelResolver.resolve(
                    AnimationViewModel::class,
                    current.viewModelStore,
                    extras,
                    qualifier2,
                    resolveScope,
                    null
                )

                // This must pair with the startReplaceableGroup above; an unbalanced group would
                // leave the Composer's slot table inconsistent.
                controller.endReplaceableGroup(false)

                val animationViewModel = viewModel as AnimationViewModel

                // Each remember block below repeats changed and then rememberedValue. These calls
                // are positional, so adding, removing or reordering blocks shifts which slot every
                // later block reads.
                val changed = controller.changed(navController)
                var rememberedValue =
                    controller.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {

                    // The DialogActionLambda is built with navController and 3, and is rebuilt
                    // only when navController changes.
                    rememberedValue = DialogActionLambda(navController, 3)
                    controller.updateRememberedValue(
                        rememberedValue
                    )

                }

                val controller2 = controller.changed(navController)
                var navigateUp =
                    controller.rememberedValue()

                // The change check on navController is repeated because each changed call reads
                // its own slot. Reusing the earlier result would leave this block's slot
                // unrecorded.
                if (controller2 || navigateUp === Composer.Empty) {
                    // A function reference that calls navigateUp on navController and serves as
                    // the screen's back action.
                    val reference = ReceiverActionFunction(
                        0,
                        navController,
                        NavArgs::class.java,
                        "navigateUp",
                        "navigateUp()Z",
                        8,
                        3
                    )
                    controller.updateRememberedValue(reference)
                    navigateUp = reference
                }

                // Both callbacks come from remembered slots, so across recompositions with the
                // same navController they are the same instances.
                AnimationComposables.AnimationScreen(
                    animationViewModel,
                    restaurantViewModel,
                    qualifier,
                    rememberedValue as Function0<Unit>,
                    navigateUp as Function0<Unit>,
                    controller,
                    0
                )
            }

            // Case 3 shows the payment screen. firstArg is the AnimationType, secondArg is
            // navController, and thirdArg is the payment-success callback, which is forwarded
            // unchanged.
            3 -> {

                val animationType = firstArg as AnimationType
                val navController = secondArg as NavArgs
                val onPaymentSucess = thirdArg as Function1<Any?, Unit>

                val rasterizeScope = firstValue as NoOpModifier
                val navBackStackEntry = secondValue as NavBackStackEntry2
                val composable = thirdValue as Composer

                // As in case 2, the type's qualifier goes to the resolver, here for a
                // PaymentAnimationViewModel.
                val qualifier2 = qualifierOf(animationType)
                val controller = composable as Composer

                controller.startReplaceableGroup(
                    -1614864554
                )

                val current = LocalViewModelStoreOwner.getCurrent(
                    controller,
                    LocalViewModelStoreOwner.`$stable`
                ) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                val extras = ViewModelCreationExtras.extrasOf(current)
                val resolveScope = KoinComposeParams.resolveScope(controller)
                val viewModel = ViewModelResolver.resolve(
                    PaymentAnimationViewModel::class,
                    current.viewModelStore,
                    extras,
                    qualifier2,
                    resolveScope,
                    null
                )

                controller.endReplaceableGroup(false)

                val paymentViewModel = viewModel as PaymentAnimationViewModel

                // controller2 is reassigned before each of the five remember blocks, so each block
                // checks navController against its own slot.
                var controller2 = controller.changed(navController)
                var navigateUp =
                    controller.rememberedValue()
                if (controller2 || navigateUp === Composer.Empty) {
                    val reference = ReceiverActionFunction(
                        0,
                        navController,
                        NavArgs::class.java,
                        "navigateUp",
                        "navigateUp()Z",
                        8,
                        8
                    )
                    controller.updateRememberedValue(reference)
                    navigateUp = reference
                }

                controller2 = controller.changed(navController)
                var backToRestaurantSelection =
                    controller.rememberedValue()
                if (controller2 || backToRestaurantSelection === Composer.Empty) {
                    // backToRestaurantSelection and backToSlotChoice are BookingNavigationActions
                    // functions that take a NavController. Each reference binds navController so
                    // the screen can call them with no arguments.
                    val reference = ReceiverActionFunction(
                        0,
                        navController,
                        BookingNavigationActions::class.java,
                        "backToRestaurantSelection",
                        "backToRestaurantSelection(Landroidx/navigation/NavController;)Z",
                        9,
                        9
                    )
                    controller.updateRememberedValue(reference)
                    backToRestaurantSelection = reference
                }

                controller2 = controller.changed(navController)
                var backToSlotChoice =
                    controller.rememberedValue()
                if (controller2 || backToSlotChoice === Composer.Empty) {
                    val reference = ReceiverActionFunction(
                        0,
                        navController,
                        BookingNavigationActions::class.java,
                        "backToSlotChoice",
                        "backToSlotChoice(Landroidx/navigation/NavController;)Z",
                        9,
                        10
                    )
                    controller.updateRememberedValue(reference)
                    backToSlotChoice = reference
                }

                controller2 = controller.changed(navController)
                var navigateToValidation =
                    controller.rememberedValue()
                if (controller2 || navigateToValidation === Composer.Empty) {
                    // Unlike the other references, this one is a NavigationAction; it names
                    // navigateToAnimationBookingValidation with navController bound.
                    val reference = NavigationAction(
                        0,
                        navController,
                        BookingNavigationActions::class.java,
                        "navigateToAnimationBookingValidation",
                        "navigateToAnimationBookingValidation(Landroidx/navigation/NavController;)V",
                        1,
                        28
                    )
                    controller.updateRememberedValue(reference)
                    navigateToValidation = reference
                }

                controller2 = controller.changed(navController)
                var rememberedAction =
                    controller.rememberedValue()
                if (controller2 || rememberedAction === Composer.Empty) {
                    // A DialogActionLambda built with navController and 2, remembered the same way
                    // as the references above.
                    rememberedAction = DialogActionLambda(navController, 2)
                    controller.updateRememberedValue(
                        rememberedAction
                    )
                }

                // The arguments must follow PaymentAnimationScreen's order: up, restaurant
                // selection, slot choice, validation, payment success, then the dialog action.
                PaymentAnimationScreen(
                    paymentViewModel,
                    animationType,
                    navigateUp as Function0<Unit>,
                    backToRestaurantSelection as Function0<Unit>,
                    backToSlotChoice as Function0<Unit>,
                    navigateToValidation as Function0<Unit>,
                    onPaymentSucess,
                    rememberedAction as Function0<Unit>,
                    controller,
                    0
                )
            }

            else -> {

                // Index 4, and any other index not handled above, falls through to the geofencing
                // opt-in screen. Here firstArg is the opt-in type and secondArg is its selection
                // callback.
                val optInType = firstArg as GeofencingOptInType
                val onGeofencingOptInSelected = secondArg as Function1<Any?, Unit>
                val navController = thirdArg as NavArgs

                val rasterizeScope = firstValue as NoOpModifier
                val navBackStackEntry = secondValue as NavBackStackEntry2
                val composable = thirdValue as Composer

                // The view model for optInType is obtained through the same Composer before the
                // remember blocks, so any slots it uses come first.
                val viewModel =
                    GeofencingOptInKt.geofencingOptInViewModel(optInType, composable)

                val controller = composable as Composer
                val controller2 = controller.changed(navController)

                val changed = controller2
                var rememberedValue4 =
                    controller.rememberedValue()
                if (changed || rememberedValue4 === Composer.Empty) {
                    // A DialogActionLambda built with navController and 8, rebuilt only when
                    // navController changes.
                    rememberedValue4 =
                        DialogActionLambda(navController, 8)
                    controller.updateRememberedValue(
                        rememberedValue4
                    )
                }
                val controller3 = controller.changed(navController)

                var value =
                    controller.rememberedValue()
                if (controller3 || value === Composer.Empty) {
                    // References navigateBack, which takes a NavHostController, with navController
                    // bound as its argument.
                    val navigateBack = ZenvarelActionReference(
                        0,
                        navController,
                        GeofencingOptInKt::class.java,
                        "navigateBack",
                        "navigateBack(Landroidx/navigation/NavHostController;)Z",
                        9,
                        4
                    )
                    controller.updateRememberedValue(navigateBack)
                    value = navigateBack
                }

                // onGeofencingOptInSelected is passed straight through, and the two remembered
                // actions follow it in the order the screen expects.
                ParameterRequestLocationScreen(
                    viewModel,
                    onGeofencingOptInSelected,
                    rememberedValue4 as Function0<Unit>,
                    value as Function0<Unit>,
                    controller,
                    0
                )
            }

        }
        // Every branch composes its screen only for its effect on the composition, so the lambda
        // always returns Unit.
        return Unit
    }
}
