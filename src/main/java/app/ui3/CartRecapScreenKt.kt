/*
 * Builds the cart recap bottom sheet in Compose. CartRecapScreen remembers a sheet state, a
 * coroutine scope, a validateCart reference and an event handler, passes them to
 * BottomSheetUtils.BottomSheetEventsHost, and hands that host's result as content to
 * CartBottomSheet. CartBottomSheet draws LifecycleAwareContainer only for a CartRecapViewState.
 * Both functions pack one three-bit slot per parameter into int flag words, move slots into the
 * callee's argument order, and end by storing a restart object in the scope from endRestartGroup.
 */
@file:JvmName("CartRecapScreenKt")

package app.ui3

import androidx.lifecycle.LifecycleOwner
import animation.booking.screen.AnimationScreenFunction
import app.bottomsheet.BottomSheetUtils
import bottomsheet.LifecycleAwareContainer
import app.cart3.CartRecapErrorHandler
import app.cart3.CartRecapViewState
import app.cart3.CheckoutViewModel
import cart.ReFUNCTION
import app.cart3.RestaurantEventHandler
import kotlinx.coroutines.CoroutineScope
import app.delivery.cgu.DeliveryCguViewModel
import app.renlato.DalleBexChooserViewModel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import lambdas.AnimationScreenLamdba
import runtime.Composer
import runtime.createCompositionCoroutineScope
import app.events3.UiState

fun CartBottomSheet(owner: LifecycleOwner?, bottomSheetState: s2.b2_2?, checkoutViewModel: CheckoutViewModel?, dalleBexViewModel: DalleBexChooserViewModel?, cartRecapViewState: UiState?, dalleBexRestaurantState: UiState?, onBack: (() -> Unit)?, navigateToCatalog: (() -> Unit)?, onPinnedProductClick: (() -> Unit)?, navController: n7.t_2?, content: i3.d_2?, composer: Composer?, changed: Int) {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(1918057647)

    // Only owner's slot honours bits already set in changed; bottomSheetState and
    // checkoutViewModel are ORed in unconditionally. Example: changed 0, composer2.i true for
    // owner, false for bottomSheetState, true for checkoutViewModel gives 4 or 16 or 256 = 276.
    var dirty = (if ((changed and 6) == 0) (if (composer2.i(owner)) 4 else 2) or changed else changed) or
        (if (composer2.i(bottomSheetState)) 32 else 16) or (if (composer2.i(checkoutViewModel)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer2.i(dalleBexViewModel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer2.i(cartRecapViewState)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer2.i(dalleBexRestaurantState)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer2.i(onBack)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer2.i(navigateToCatalog)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer2.i(onPinnedProductClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer2.i(navController)) 536870912 else 268435456)
    }
    // content is the eleventh parameter and has no room left in dirty, so its slot lives in a
    // separate word.
    val dirty16 = if (composer2.i(content)) 4 else 2

    // 0x12492493 keeps bit 0 and the lower bit of each of the ten slots; it equals 0x12492492 only
    // when bit 0 is clear and every slot holds its lower marker (2, 16, 128 …), and only that case
    // with dirty16 equal to 2 passes false here.
    if (composer2.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty16 and 3) != 2)) {
        // Any other state, null included, yields an empty group and nothing is drawn.
        if (cartRecapViewState is CartRecapViewState) {
            composer2.Y(611014756)
            // The flags keep owner's and bottomSheetState's slots in place, always set 0x40 and
            // 0xc00000, and shift content's bits up by 18 into 0x380000; dirty16 = 4 becomes
            // 0x100000.
            LifecycleAwareContainer(
                owner,
                bottomSheetState,
                null,
                null,
                null,
                content,
                i3.e_2.c(1173727854, AnimationScreenFunction(
                    dalleBexRestaurantState,
                    cartRecapViewState,
                    onBack,
                    dalleBexViewModel,
                    navController,
                    navigateToCatalog,
                    onPinnedProductClick,
                    checkoutViewModel
                ), composer2),
                composer2,
                (dirty and 0xe) or 0xc00040 or (dirty and 0x70) or ((dirty16 shl 18) and 0x380000),
                60
            )
            composer2.q(false)
        } else {
            composer2.Y(612812787)
            composer2.q(false)
        }
    } else {
        composer2.skipToGroupEnd()
    }

    // The restart object gets every original argument and the caller's changed value, not dirty.
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = AnimationScreenLamdba(owner, bottomSheetState, checkoutViewModel, dalleBexViewModel, cartRecapViewState, dalleBexRestaurantState, onBack, navigateToCatalog, onPinnedProductClick, navController, content, changed)
    }
}

fun CartRecapScreen(coroutineScopeHolder: dj0.a1_2?, owner: LifecycleOwner?, cartRecapViewModel: CheckoutViewModel, deliveryCguViewModel: DeliveryCguViewModel, dalleBexRestaurantViewModel: DalleBexChooserViewModel, cartConfirmDeleteViewModel: CartRecapErrorHandler, cartRecapViewState: UiState, dalleBexRestaurantState: UiState, onBack: () -> Unit, navigateToCatalog: () -> Unit, onDalleBexChange: (Any?) -> Unit, navigateToCguView: (String?) -> Unit, onPinnedProductClick: () -> Unit, navController: n7.t_2, composer: Composer?, changed: Int) {
    val composer2 = composer as androidx.compose.runtime.Composer
    composer2.startRestartGroup(-1681647479)
    // Unlike CartBottomSheet, no slot checks changed first; ten parameters fill dirty up to bits
    // 28-30 and the last four restart at bits 1-3 in dirtyFunctions.
    val dirty2 = changed or (if (composer2.i(coroutineScopeHolder)) 4 else 2)
    val dirty3 = dirty2 or (if (composer2.i(owner)) 32 else 16)
    val dirty4 = dirty3 or (if (composer2.i(cartRecapViewModel)) 256 else 128)
    val dirty = dirty4 or (if (composer2.i(deliveryCguViewModel)) 2048 else 1024) or
        (if (composer2.i(dalleBexRestaurantViewModel)) 16384 else 8192) or
        (if (composer2.i(cartConfirmDeleteViewModel)) 131072 else 65536) or
        (if (composer2.i(cartRecapViewState)) 1048576 else 524288) or
        (if (composer2.i(dalleBexRestaurantState)) 8388608 else 4194304) or
        (if (composer2.i(onBack)) 67108864 else 33554432) or
        (if (composer2.i(navigateToCatalog)) 536870912 else 268435456)
    val dirtyFunctions = (if (composer2.i(onDalleBexChange)) 4 else 2) or
        (if (composer2.i(navigateToCguView)) 32 else 16) or
        (if (composer2.i(onPinnedProductClick)) 256 else 128) or
        (if (composer2.i(navController)) 2048 else 1024)

    // dirtyFunctions never has bit 0 set; with onPinnedProductClick at 256 instead of 128 its
    // masked value is 1042, not 1170, so the test is true.
    if (composer2.P(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyFunctions and 0x493) != 1170)) {
        val modalBottomSheetState = BottomSheetUtils.rememberBottomSheetState(composer2)
        // The scope is created once, while the slot still holds Composer.Empty, and reused
        // afterwards.
        var rememberCoroutineScope = composer2.rememberedValue()
        if (rememberCoroutineScope === Composer.Empty) {
            rememberCoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer2)
            composer2.updateRememberedValue(rememberCoroutineScope)
        }
        val coroutineScope = rememberCoroutineScope as CoroutineScope

        val reFunction1 = composer2.i(cartRecapViewModel)
        // The descriptor "validateCart(Z)V" names a method taking a boolean and returning void,
        // matching the cast to Function1<Boolean, Unit>.
        var validateCart = composer2.rememberedValue()
        if (reFunction1 || validateCart === Composer.Empty) {
            validateCart = RestaurantEventHandler(1, cartRecapViewModel, CheckoutViewModel::class.java, "validateCart", "validateCart(Z)V", 0, 1)
            composer2.updateRememberedValue(validateCart)
        }
        val invoke = (validateCart as KFunction<*>) as Function1<Boolean, Unit>

        val shl21 = dirtyFunctions shl 21
        // Puts cartRecapViewState (bits 19-21) into bits 1-3 and coroutineScopeHolder into 4-6 for
        // BottomSheetEventsHost, always sets bit 9, keeps the view model slots at 10-18, lifts
        // onDalleBexChange and navigateToCguView from dirtyFunctions to 22-27, and leaves
        // navigateToCatalog at 28-30.
        val dirtywithOutshr = ((dirty shr 18) and 0xe) or ((dirty shl 3) and 0x70) or 0x200 or (dirty and 0x1c00) or
            (dirty and 0xe000) or (dirty and 0x70000) or (shl21 and 0x1c00000) or (shl21 and 0xe000000) or
            (dirty and 0x70000000)

        val reFunction2 = composer2.i(dalleBexRestaurantViewModel) or composer2.i(cartConfirmDeleteViewModel)
        // Every key is evaluated on purpose: the non-short-circuit "or" keeps the slot table in step.
        val invalid = ((((dirtywithOutshr and 0x1c00000) xor 0xc00000) > 8388608 && composer2.g(onDalleBexChange)) || (dirtywithOutshr and 0xc00000) == 8388608) or
            reFunction2 or
            composer2.i(deliveryCguViewModel) or
            composer2.i(coroutineScopeHolder) or
            ((((dirtywithOutshr and 0xe000000) xor 0x6000000) > 67108864 && composer2.g(navigateToCguView)) || (dirtywithOutshr and 0x6000000) == 67108864) or
            composer2.g(invoke) or
            ((((dirtywithOutshr and 0x70000000) xor 0x30000000) > 536870912 && composer2.g(navigateToCatalog)) || (dirtywithOutshr and 0x30000000) == 536870912)

        var reFunction = composer2.rememberedValue()
        // A new handler is built when any key changed or nothing is stored, so it captures the
        // current view models, callbacks and validateCart reference.
        if (invalid || reFunction === Composer.Empty) {
            val eventHandler = AnimationScreenFunction(
                dalleBexRestaurantViewModel,
                cartConfirmDeleteViewModel,
                onDalleBexChange,
                deliveryCguViewModel,
                coroutineScopeHolder,
                navigateToCguView,
                invoke,
                navigateToCatalog
            )
            composer2.updateRememberedValue(eventHandler)
            reFunction = eventHandler
        }

        // Only the slots 0x7e plus bit 9 are forwarded; the host's result becomes
        // CartBottomSheet's content.
        val modalBottomSheetBuilder = BottomSheetUtils.BottomSheetEventsHost(cartRecapViewState, coroutineScopeHolder, modalBottomSheetState, coroutineScope, reFunction as Function2<*, *, *>, composer2, (dirtywithOutshr and 0x7e) or 0x200)
        val shr11 = dirty shr 3
        val shr12 = dirty shr 6
        val shl18 = dirtyFunctions shl 18
        // Moves each slot to the matching CartBottomSheet parameter: owner from 4-6 to 1-3,
        // dalleBexRestaurantViewModel from 13-15 to 10-12, states and callbacks down six bits,
        // onPinnedProductClick and navController up 18 from dirtyFunctions; bottomSheetState gets
        // only the fixed 0x40.
        CartBottomSheet(
            owner,
            modalBottomSheetState,
            cartRecapViewModel,
            dalleBexRestaurantViewModel,
            cartRecapViewState,
            dalleBexRestaurantState,
            onBack,
            navigateToCatalog,
            onPinnedProductClick,
            navController,
            modalBottomSheetBuilder,
            composer2,
            (shr11 and 0x1c00) or ((shr11 and 0xe) or 0x40 or (dirty and 0x380)) or (shr12 and 0xe000) or
                (shr12 and 0x70000) or (shr12 and 0x380000) or (shr12 and 0x1c00000) or
                (shl18 and 0xe000000) or (shl18 and 0x70000000)
        )
    } else {
        composer2.skipToGroupEnd()
    }

    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.d = ReFUNCTION(coroutineScopeHolder, owner, cartRecapViewModel, deliveryCguViewModel, dalleBexRestaurantViewModel, cartConfirmDeleteViewModel, cartRecapViewState, dalleBexRestaurantState, onBack, navigateToCatalog, onDalleBexChange, navigateToCguView, onPinnedProductClick, navController, changed)
    }
}
