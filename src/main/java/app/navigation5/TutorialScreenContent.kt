/*
 * Draws one of three scaffold bodies from the padding, composer and flags passed to invoke: an
 * order status screen followed by event collection, a cart that is either empty or a recap, or a
 * lazy list. Each constructor fixes mode to 0, 1 or 2 and spreads its six arguments over the same
 * six fields in a different arrangement, so what a field holds depends on which constructor ran.
 * invoke switches on mode, casts the fields back to that constructor's types and runs the same
 * flag test before drawing. Callbacks and list content come from M and are rebuilt only when an
 * input check reports true or the value is a3.r_2.a.
 */
package app.navigation5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyDslKt
import app.cart.CartState
import app.cart3.CartViewModel
import app.loyalty.ui4.CartEmptyViews
import app.ui3.CartRecapScreen
import app.cart.ui.CartTipsItem
import app.catalog.navigation.ParcelableBaseState
import app.compose2.ScreenContentLambda
import app.order.reference.ViewModelMethodReference
import app.ui2.OrderScreenComposables
import app.order.ui.PriceFormatter
import app.events3.UiState
import app.ui.handlers.DispatchFunction
import dj0.e1_2
import dj0.i_2
import fr.rallelix.mcdplus.domain.model.CartTipsProduct
import n7.t_2
import ui.layout.h1_2
import compose.layout.ComposeNodeSetters

/**
 * Scaffold body shared by three screens; [mode] picks which one is drawn.
 */
class TutorialScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke takes the third branch for any value
     * other than 0 or 1.
     */
    val mode: Int
    /**
     * Holds the events in mode 0 and a UiState in modes 1 and 2. Mode 1 further casts it to
     * CartState.
     */
    val state: Any?
    val eventHandler: Function<*>
    /**
     * Never called here. It is forwarded as onAction to the empty cart, the cart recap and the
     * list content, and in mode 0 to OrderEvents.collect.
     */
    val action: Function0<*>
    /**
     * Holds onResult in mode 0, the CartViewModel in mode 1 and the ParcelableBaseState in mode 2.
     * owner and extra likewise change meaning with mode.
     */
    val dependency: Any?
    val owner: Any?
    val extra: Any?

    constructor(
        events: e1_2<*>,
        onEvent: Function1<*, *>,
        action: Function0<*>,
        onResult: Function1<*, *>,
        viewModel: OrderViewModel,
        orderState: State<*>
    ) {
        // The view model goes to owner and the order state to extra, matching the casts in the
        // mode 0 branch of invoke.
        mode = 0
        state = events
        eventHandler = onEvent
        this.action = action
        dependency = onResult
        owner = viewModel
        extra = orderState
    }

    constructor(
        uiState: UiState,
        action: Function0<*>,
        onClose: Function0<*>,
        viewModel: CartViewModel,
        cartUiState: UiState,
        navController: t_2
    ) {
        // onClose lands in eventHandler and the second UiState in owner, so the two UiState values
        // are told apart by field, not by type.
        mode = 1
        state = uiState
        this.action = action
        eventHandler = onClose
        dependency = viewModel
        owner = cartUiState
        extra = navController
    }

    constructor(
        uiState: UiState,
        baseState: ParcelableBaseState,
        action: Function0<*>,
        onPrimaryAction: Function0<*>,
        onSecondaryAction: Function0<*>,
        onSelect: Function1<*, *>
    ) {
        // The two Function0 actions go to owner and extra, and the Function1 onSelect goes to
        // eventHandler, which holds a Function0 in mode 1.
        mode = 2
        state = uiState
        dependency = baseState
        this.action = action
        owner = onPrimaryAction
        extra = onSecondaryAction
        eventHandler = onSelect
    }

    /**
     * input is the padding, cast to h1_2, and flagsArg an Int bit set. If a field holds the wrong
     * type for the current mode, the matching cast throws a ClassCastException.
     */
    override fun invoke(input: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (mode) {
            0 -> {
                val events = state as i_2<*>
                val onEvent = eventHandler as Function1<*, *>
                val onResult = dependency as Function1<*, *>
                val viewModel = owner as OrderViewModel
                val orderState = extra as State<*>
                val paddingValues = input as h1_2
                val composer = composerArg as a3.s
                var flags = flagsArg as Int
                // When neither bit 2 nor bit 4 is set, the result of g on the padding adds 4 if
                // true or 2 if false. For example, flags 0 with g false becomes 2. All three
                // branches open with this step.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).g(paddingValues)) 4 else 2
                }
                // Masks bits 1, 2 and 16 (0x13) and compares the result with 18. Flags 18 gives
                // false; flags 2 from the step above gives 2, which differs from 18, so true. Bit
                // 1 goes to P on its own.
                val parametersChanged = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                // When P returns false, the else branch calls S and nothing is drawn.
                if (composerImpl.P(skipBit, parametersChanged)) {
                    // Box node laid out inside the scaffold padding
                    val modifier = x1.c_2.t(p3.p_2.b, paddingValues)
                    val measurePolicy = x1.o_2.d(p3.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = p3.a_2.c(composerImpl, modifier)
                    val factory = ComposeNodeSetters.Constructor
                    // The node is built in a fixed order. The key hash, the locals and the
                    // materialized modifier are read first. c0 runs before the S test that picks
                    // l(factory) or m0. The five setters run only after that.
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    a3.n_2.r(composerImpl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    a3.n_2.k(composerImpl, keyHash, ComposeNodeSetters.SetCompositeKeyHash)
                    a3.n_2.o(composerImpl, ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion)
                    a3.n_2.r(composerImpl, materialized, ComposeNodeSetters.SetModifier)
                    // Cast to OrderState at the moment of drawing; a value of any other type
                    // throws here.
                    val orderValue = orderState.value as OrderState
                    val tutorialChanged = composerImpl.i(viewModel)
                    var navigateToTutorial = composerImpl.M()
                    val empty = a3.r_2.a
                    // All six callbacks follow this pattern. The value from M is kept unless
                    // i(viewModel) is true or the value equals a3.r_2.a. In that case a new
                    // ViewModelMethodReference is built and written back with j0.
                    if (tutorialChanged || navigateToTutorial === empty) {
                        // The name and JVM descriptor strings identify the OrderViewModel method
                        // the reference stands for. Each descriptor ends in ()V, a method that
                        // takes no arguments and returns void.
                        navigateToTutorial = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "navigateToTutorial", "navigateToTutorial()V", 0, 18)
                        composerImpl.j0(navigateToTutorial)
                    }
                    val validateChanged = composerImpl.i(viewModel)
                    var validateCondition = composerImpl.M()
                    if (validateChanged || validateCondition === empty) {
                        val reference = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "validateCondition", "validateCondition()V", 0, 19)
                        composerImpl.j0(reference)
                        validateCondition = reference
                    }
                    val refuseChanged = composerImpl.i(viewModel)
                    var refuseCondition = composerImpl.M()
                    if (refuseChanged || refuseCondition === empty) {
                        val reference = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "refuseCondition", "refuseCondition()V", 0, 20)
                        composerImpl.j0(reference)
                        refuseCondition = reference
                    }
                    val cancellationChanged = composerImpl.i(viewModel)
                    var openCancellation = composerImpl.M()
                    if (cancellationChanged || openCancellation === empty) {
                        val reference = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "openConfirmationOrderCancellation",
                            "openConfirmationOrderCancellation()V", 0, 21)
                        composerImpl.j0(reference)
                        openCancellation = reference
                    }
                    val injectionChanged = composerImpl.i(viewModel)
                    var openInjection = composerImpl.M()
                    if (injectionChanged || openInjection === empty) {
                        val reference = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "openConfirmationOrderInjection",
                            "openConfirmationOrderInjection()V", 0, 22)
                        composerImpl.j0(reference)
                        openInjection = reference
                    }
                    val qrCodeChanged = composerImpl.i(viewModel)
                    var showQrCode = composerImpl.M()
                    if (qrCodeChanged || showQrCode === empty) {
                        val reference = ViewModelMethodReference(0, viewModel, OrderViewModel::class.java, "onShowQRCode", "onShowQRCode()V", 0, 23)
                        composerImpl.j0(reference)
                        showQrCode = reference
                    }
                    // Receives the cached references, so the same callback objects are passed on
                    // each call while none of the i(viewModel) checks reports true.
                    OrderScreenComposables.OrderStatusScreen(
                        orderValue,
                        navigateToTutorial as Function0<*>,
                        validateCondition as Function0<*>,
                        refuseCondition as Function0<*>,
                        openCancellation as Function0<*>,
                        openInjection as Function0<*>,
                        showQrCode as Function0<*>,
                        composerImpl,
                        0
                    )
                    // Comes after OrderStatusScreen and before OrderEvents.collect, closing the
                    // sequence begun with c0. Moving collect above it would place collect inside
                    // that sequence.
                    composerImpl.q(true)
                    // Receives the events, onEvent, action and onResult fields, together with this
                    // composer, each time this branch draws.
                    OrderEvents.collect(events, onEvent, action, onResult, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
            }
            // Cart branch. The empty test on items picks one of two sub-branches. Each opens with
            // Y under its own constant key and closes with q(false), so the calls stay paired
            // whichever sub-branch runs.
            1 -> {
                val uiState = state as UiState
                val onClose = eventHandler as Function0<*>
                val viewModel = dependency as CartViewModel
                val cartUiState = owner as UiState
                val navController = extra as t_2
                val paddingValues = input as h1_2
                val composer = composerArg as a3.s
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).g(paddingValues)) 4 else 2
                }
                val parametersChanged = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.P(skipBit, parametersChanged)) {
                    // The stored UiState must be a CartState here; any other UiState subtype
                    // throws.
                    val cart = uiState as CartState
                    val isEmpty = cart.items.isEmpty()
                    val onAction = action
                    if (isEmpty) {
                        composerImpl.Y(-1512960253)
                        // A null tipsProduct passes null to EmptyCart. Otherwise the item's second
                        // text is the formatted price, then " - ", then the title, and a null
                        // pictureUrl becomes an empty string.
                        val tipsProduct: CartTipsProduct? = cart.tipsProduct
                        CartEmptyViews.EmptyCart(
                            if (tipsProduct != null) CartTipsItem(
                                tipsProduct.text,
                                "${PriceFormatter.formatPrice(tipsProduct.catalogProduct.price)} - ${tipsProduct.catalogProduct.title}",
                                tipsProduct.catalogProduct.pictureUrl ?: "",
                                tipsProduct.catalogProduct.isMenu
                            ) else null,
                            onAction,
                            onClose,
                            composerImpl,
                            0
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-1512678897)
                        val modifier = x1.c_2.t(p3.p_2.b, paddingValues)
                        // Uses or rather than ||, so i is called on both viewModel and
                        // navController every time, even when the first call returns true.
                        val dependenciesChanged = composerImpl.i(viewModel) or composerImpl.i(navController)
                        var onItemClick = composerImpl.M()
                        if (dependenciesChanged || onItemClick === a3.r_2.a) {
                            // Rebuilt only when either check is true or the value is a3.r_2.a. The
                            // 2 is passed to DispatchFunction unchanged.
                            onItemClick = DispatchFunction(2, viewModel, navController)
                            composerImpl.j0(onItemClick)
                        }
                        // Receives both UiState values, the CartState view of state and
                        // cartUiState from owner, along with the padding modifier and the cached
                        // onItemClick.
                        CartRecapScreen.CartRecap(viewModel, cart, cartUiState, modifier, onAction, onItemClick as Function1<*, *>, composerImpl, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
            }
            else -> {
                // List branch, reached for mode 2 and for any other mode value.
                val uiState = state as UiState
                val baseState = dependency as ParcelableBaseState
                val onPrimaryAction = owner as Function0<*>
                val onSecondaryAction = extra as Function0<*>
                val onSelect = eventHandler as Function1<*, *>
                val paddingValues = input as h1_2
                val composer = composerArg as a3.s
                var flags = flagsArg as Int
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as Composer).g(paddingValues)) 4 else 2
                }
                val parametersChanged = (flags and 0x13) != 18
                val skipBit = flags and 1
                val composerImpl = composer as Composer
                if (composerImpl.P(skipBit, parametersChanged)) {
                    // Starts from x1.t1_2.c rather than the p3.p_2.b used in modes 0 and 1, with
                    // the same padding applied.
                    val modifier = x1.c_2.t(x1.t1_2.c, paddingValues)
                    // Again uses or rather than ||. i runs for both states and g for each of the
                    // four callbacks on every pass, so all six checks run even after one returns
                    // true.
                    val statesChanged = composerImpl.i(uiState) or composerImpl.i(baseState)
                    val onAction = action
                    val invalid = statesChanged or composerImpl.g(onAction) or composerImpl.g(onPrimaryAction) or
                        composerImpl.g(onSecondaryAction) or composerImpl.g(onSelect)
                    var listContent = composerImpl.M()
                    if (invalid || listContent === a3.r_2.a) {
                        // The lambda captures all six inputs, and each input has a check above, so
                        // a change in any one of them rebuilds the lambda. The 9 is passed through
                        // unchanged.
                        val content = ScreenContentLambda(baseState, onSelect, uiState, onAction, onPrimaryAction, onSecondaryAction, 9)
                        composerImpl.j0(content)
                        listContent = content
                    }
                    // listContent is passed to LazyColumn as its content; the other arguments are
                    // fixed values.
                    LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, listContent as Function1<*, *>, composerImpl,
                        0, 510)
                } else {
                    composerImpl.S()
                }
            }
        }
        // Every branch returns Unit, whether it drew content or called S.
        return Unit
    }
}
