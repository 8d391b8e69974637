/*
 * Dispatches on kind to one of fourteen bodies: a cursor-drawing modifier for kind 0, then orders
 * history, locator, scanner, phone verification, child choices, order status text, marketing card,
 * status card, a labelled s1 call, loyalty, delivery sheet, animation booking, and vehicles for
 * any other kind. Each call casts the four captured values and the three arguments to the types
 * its branch expects, so a captured value of the wrong class fails at its cast. Most branches
 * first complete the changed bits and run their body only when a mask check and P allow it,
 * otherwise calling S(). Inside a body, callbacks and effects are read back through M() and
 * rebuilt only when their inputs change or M() returns the shared a3.r_2.a sentinel.
 */
package app.ui.input

import app.events2.ActionRunner
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.LocalContext
import animation.ActivateAccountContent
import app.ui2.DalroTixContent
import animation.BirthdayViewModel
import app.product.choice.StringCallback
import app.phone.PhoneNumberValidationRequired
import choice.ChildChoiceUiState
import app.choice2.ChildChoiceViewModel
import ui.choice.compose.ChoiceListScreenKt
import com.md.mcdonalds.gomcdo.R
import common.AppTheme
import common.MarketingComposables
import common.ViewModelEffects
import app.ui.components.ComponentsKt
import app.ui.components.WorkTaskLambda
import zipline.HtmlTags
import app.delivery.cgu.DeliveryCguViewModel
import dallebex.DalleBexSelectionContent
import effects.ScanPermissionEffect
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import app.richtext.LinkWithResource
import app.richtext.TextComposablesKt
import app.cart.ui.Loading
import app.cart.ui.Success
import app.loyalty.ui3.LoyaltyComposables
import loyaltyscreen.TabSelectionCallback
import app.loyalty2.LoyaltyLoaded
import loyaltystate.LoyaltyLoading
import app.loyalty2.LoyaltyNotActivatedState
import loyaltystate.LoyaltyScreenCallbacks
import app.loyalty2.LoyaltyState
import app.loyalty2.LoyaltyViewModel
import loyaltystate.LoyaltyWarningState
import marketing.MarketingOperation
import nodeutil.NodeOutlines
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.order.history.OrdersHistoryErrorHandler
import app.order.history.OrdersHistoryRoute
import ordershistory.OrdersHistoryScreen
import app.order.history.OrdersHistoryViewState
import paymentflow.PaymentFlowController
import app.feature2.PhoneVerificationScreenKt
import app.phone.PhoneVerificationViewModel
import phoneverification.StatusAction
import phoneverification.StatusUiState
import app.util2.Helpers
import app.navigation.actions.ScanViewModel
import scanner.ScannerScreen
import sheet.CgvError
import sheet.SheetOptions
import sheetcontent.SheetContent
import spacing.Spacing
import spacing.SpacingLocals
import app.events3.UiState
import statusmodel.StatusCardModel
import app.priberix.StringUtils2
import app.tracking.TextUtilsKt
import uikit.CameraPermissionContent
import app.ui3.DimenResources
import uikit.ImagePainters
import uikit.LocatorComposables
import uikit.Spacers
import uikit.StatusScreen
import payment.vehicle.ProductOfferViewModel
import payment.vehicle.VehicleScreens
import app.engagement.VehiclesState
import webview.WebViewConfigurator
import compose.layout.ComposeNodeSetters
import app.ui3.StringResources

/**
 * Holds several composable lambdas in one class; [kind] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Secondary constructor for the labelled branch. It fixes kind at 9, so its arguments must
     * match the casts there: a Function2 whose result is a String, an s1.d_2, a Function3 and a
     * Function0.
     */
    constructor(
        label: Function2<*, *, *>,
        menuState: s1.d_2,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) : this(label, menuState, content, onClick, 9)

    /**
     * Kind 12 body. It runs the DalroTixContent effect, links uiState's effect flow to the show
     * and hide callbacks, then builds a node holding an optional web view chosen by the animation
     * type, an s2.a0_2 item, a spacer and a booking button.
     */
    private fun renderAnimationBooking(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val uiState = captured1 as ActivateAccountContent
        val onShowMainActionButton = captured2 as Function0<Unit>
        val onHideMainActionButton = captured3 as Function0<Unit>
        val animationType = captured4 as AnimationType
        val paddingValues = arg1 as x1.h1_2
        val composer = arg2 as a3.s
        var changed = arg3 as Int
        // The bits tested by 6 are filled only when the caller left them zero: a true
        // g(paddingValues) ors in 4 and a false one ors in 2. Example: changed 0 becomes 4 or 2,
        // while changed 2 is kept as is.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
        }
        // The body runs unless changed masked with 0x13 is exactly 18. Example: 2 and 0x13 is 2,
        // so it runs; 18 gives 18, so the else branch calls S(); 19 gives 19, so it runs.
        val shouldRun = (changed and 0x13) != 18
        val composerImpl = composer as a3.y_2
        // The lowest bit of changed goes to P together with shouldRun; every later step of the
        // body depends on P returning true.
        if (composerImpl.P(changed and 1, shouldRun)) {
            // DalroTixContent is read back through M() and rebuilt only when i(uiState) is true or
            // M() returned the sentinel, and the new object is then passed to j0. The same read,
            // compare and rebuild pattern recurs throughout the file.
            val changedViewModel = composerImpl.i(uiState)
            var effect: Any? = composerImpl.M()
            val empty = a3.r_2.a
            var url: String? = null
            if (changedViewModel || effect === empty) {
                effect = DalroTixContent(uiState, null, 0)
                composerImpl.j0(effect)
            }
            // The key passed to a3.x0_2.d is Unit on every pass; only the effect object changes,
            // and only when uiState changes.
            a3.x0_2.d(composerImpl, Unit, effect as Function2<Any?, Any?, Any?>)
            // The flow from ViewModelEffects.rememberEffects(uiState) is cast to dj0.i_2 before it
            // is passed on with both button callbacks, so that call must yield this type.
            BirthdayViewModel.observeEvents(
                ViewModelEffects.rememberEffects(uiState, composerImpl, 0, 6).flow as dj0.i_2,
                onShowMainActionButton,
                onHideMainActionButton,
                composerImpl,
                0,
            )
            val fillMaxSize = x1.t1_2.c
            val columnModifier = x1.c_2.t(fillMaxSize, paddingValues)
            val measurePolicy = x1.u_2.a(x1.i_2.c, p3.c_2.m, composerImpl, 0)
            // The hash of composerImpl.T is taken before the node calls so that
            // SetCompositeKeyHash receives it below.
            val keyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = p3.a_2.c(composerImpl, columnModifier)
            val factory = ComposeNodeSetters.Constructor
            // The node sequence runs in a fixed order: c0, then l(factory) when the S flag is set
            // or m0() otherwise, then the five a3.n_2 calls with the ComposeNodeSetters entries.
            // The q(true) at the end of the branch follows this sequence.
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
            // Maps the animation type to a URL string resource. Birthday, Workshop.READING and
            // Workshop.CREATIVE each have one; any other type gives null, so no web view is built.
            val resId: Int? = if (animationType == AnimationType.Birthday) {
                R.string.birthday_webview_url
            } else if (animationType == AnimationType.Workshop.READING) {
                R.string.reading_webview_url
            } else if (animationType == AnimationType.Workshop.CREATIVE) {
                R.string.creative_webview_url
            } else {
                null
            }
            // Both outcomes call Y with their own key and then q(false), so each pass makes one
            // matched Y and q pair whichever way the check goes.
            if (resId == null) {
                composerImpl.Y(774813789)
            } else {
                composerImpl.Y(774813790)
                url = StringResources.string(composerImpl, resId)
            }
            composerImpl.q(false)
            // url stays null when resId is null, and then only an empty Y and q pair runs.
            // Example: Workshop.CREATIVE resolves creative_webview_url and reaches the web view.
            if (url == null) {
                composerImpl.Y(-309595388)
                composerImpl.q(false)
            } else {
                composerImpl.Y(-309595387)
                if (!(1.0f > 0.0)) {
                    y1.a_2.a("invalid weight; must be greater than zero")
                }
                val webViewModifier = fillMaxSize.i(x1.v0_2(1.0f, true))
                val webViewState = dl.r_2.c(url, composerImpl)
                // WebViewConfigurator(21) is compared only with the sentinel and has no changed
                // flag, so it is built once and then reused on later passes.
                var onCreated: Any? = composerImpl.M()
                if (onCreated === empty) {
                    onCreated = WebViewConfigurator(21)
                    composerImpl.j0(onCreated)
                }
                dl.r_2.b(webViewState, webViewModifier, false, null, onCreated as Function1<Any?, Unit>, null, null, null, composerImpl, 24960)
                composerImpl.q(false)
            }
            s2.a0_2.c(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15)
            Spacers.spacerRes(R.dimen.large, composerImpl, 0)
            composerImpl.Y(-834698309)
            // Birthday gives book_birthday_party and every Workshop subtype gives book_workshop;
            // any other type throws NoWhenBranchMatchedException. A Workshop subtype without its
            // own URL therefore gets the button but no web view.
            val buttonTextRes = when (animationType) {
                is AnimationType.Birthday -> R.string.book_birthday_party
                is AnimationType.Workshop -> R.string.book_workshop
                else -> throw NoWhenBranchMatchedException()
            }
            val text = StringResources.string(composerImpl, buttonTextRes)
            composerImpl.q(false)
            // The large dimension is resolved through DimenResources and applied with x1.c_2.u to
            // p3.p_2.b to form the button's modifier.
            val horizontalPadding = DimenResources.dimension(composerImpl, R.dimen.large)
            val buttonModifier = x1.c_2.u(p3.p_2.b, horizontalPadding)
            val changedBooking = composerImpl.i(uiState)
            var onBooking: Any? = composerImpl.M()
            // The uiState::onAnimationBooking reference is rebuilt only when uiState changes or on
            // the sentinel, so the button keeps the same callback object while uiState stays the
            // same.
            if (changedBooking || onBooking === empty) {
                val reference = uiState::onAnimationBooking
                composerImpl.j0(reference)
                onBooking = reference
            }
            ComponentsKt.primaryButton(
                text,
                buttonModifier,
                null,
                false,
                false,
                0.0f,
                null,
                onBooking as Function0<Unit>,
                composerImpl,
                0,
                124,
            )
            composerImpl.q(true)
        } else {
            // When P returns false, none of the body runs, including the effects, and only S() is
            // called.
            composerImpl.S()
        }
        return Unit
    }

    /**
     * Selects the branch by kind. Kind 0 returns a modifier and every other branch returns Unit.
     * arg1 holds padding values in most branches and a scope in kind 9, and kinds 4, 6, 7 and 11
     * never read it.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // p3.p_2.b and the a3.r_2.a sentinel are read once and shared by every branch; the
        // sentinel is compared by identity with what M() returns.
        val modifierCompanion = p3.p_2.b
        val empty = a3.r_2.a
        when (kind) {
            0 -> {
                // Kind 0 reads arg3 nowhere: arg1 is the incoming modifier and arg2 is cast to
                // a3.y_2 directly, so this branch has no mask check.
                val brush = captured1 as w3.p0
                val textFieldState = captured2 as v0_2
                val value = captured3 as e5.z_2
                val offsetMapping = captured4 as e5.s
                val modifier = arg1 as p3.r_2
                val composerImpl = arg2 as a3.y_2
                composerImpl.Y(-84507373)
                // blinkEnabled is read with k from p4.k1_2.w, and a new p2.i_2 is built whenever h
                // reports a different value than on the last pass, or on the sentinel.
                val blinkEnabled = composerImpl.k(p4.k1_2.w) as Boolean
                val changedBlink = composerImpl.h(blinkEnabled)
                var animationState: Any? = composerImpl.M()
                if (changedBlink || animationState === empty) {
                    animationState = p2.i_2(blinkEnabled)
                    composerImpl.j0(animationState)
                }
                val cursorAnimation = animationState as p2.i_2
                // 16L is the unspecified color value
                val brushSpecified = if (brush.a == 16L) 0 else 1
                // The result stays p3.p_2.b unless all four checks below pass: the Boolean inside
                // p4.k1_2.t's value, textFieldState.b(), z4.p0.c on the selection, and a brush
                // whose a field is not 16L.
                var result: p3.r_2 = modifierCompanion
                // The conditions are short-circuited left to right, so textFieldState.b() and
                // z4.p0.c are not called once an earlier check is false.
                if ((composerImpl.k(p4.k1_2.t) as p4.y1_2).b.value as Boolean && textFieldState.b() && z4.p0.c(value.b) && brushSpecified != 0) {
                    composerImpl.Y(-707487962)
                    val text = value.a
                    val selection = value.b
                    val selectionRange = z4.p0(selection)
                    val changedAnimation = composerImpl.i(cursorAnimation)
                    var effect: Any? = composerImpl.M()
                    // The fi.q_2 effect is built from cursorAnimation and handed to a3.x0_2.e
                    // together with the text and a z4.p0 made from the selection. It is rebuilt
                    // only when the animation object changes.
                    if (changedAnimation || effect === empty) {
                        effect = fi.q_2(cursorAnimation, null, 2)
                        composerImpl.j0(effect)
                    }
                    a3.x0_2.e(text, selectionRange, effect as Function2<Any?, Any?, Any?>, composerImpl)
                    // The a2.m1_2 drawing lambda depends on five inputs: i checks the animation,
                    // mapping and state, and g checks the value and brush. Any true result
                    // rebuilds it.
                    val changedDraw = composerImpl.i(cursorAnimation) or composerImpl.i(offsetMapping) or
                        composerImpl.g(value) or composerImpl.i(textFieldState) or composerImpl.g(brush)
                    var draw: Any? = composerImpl.M()
                    if (changedDraw || draw === empty) {
                        val drawCursor = a2.m1_2(cursorAnimation, offsetMapping, value, textFieldState, brush, 5)
                        composerImpl.j0(drawCursor)
                        draw = drawCursor
                    }
                    // t3.g_2.f joins the incoming modifier with the drawing lambda. This is the
                    // only path on which arg1's modifier reaches the returned value.
                    result = t3.g_2.f(modifier, draw as Function1<Any?, Unit>)
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-705473241)
                    composerImpl.q(false)
                }
                // This q(false) pairs with the Y call made right after the casts, so the branch
                // always makes two Y calls and two q calls.
                composerImpl.q(false)
                return result
            }
            1 -> {
                val state = captured1 as UiState
                val ordersHistoryErrorHandler = captured2 as OrdersHistoryErrorHandler
                val recapTextProvider = captured3 as OrderRecapText
                val listState = captured4 as LazyListState
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // Only OrdersHistoryViewState gets the list, with paddingValues applied to
                    // p3.p_2.b through x1.c_2.t. OrdersHistoryRoute gets a loader without the
                    // padding, and any other UiState makes no content call but still keeps its Y
                    // and q pair.
                    if (state is OrdersHistoryViewState) {
                        composerImpl.Y(1262848032)
                        OrdersHistoryScreen.content(state, ordersHistoryErrorHandler, recapTextProvider, x1.c_2.t(modifierCompanion, paddingValues), listState, composerImpl, 0)
                        composerImpl.q(false)
                    } else if (state is OrdersHistoryRoute) {
                        composerImpl.Y(872031104)
                        ComponentsKt.loader(0, 1, composerImpl, null)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(872032339)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            2 -> {
                val state = captured1 as UiState
                val onLocatorClick = captured2 as Function1<Any?, Unit>
                val onListItemClick = captured3 as Function1<Any?, Unit>
                val onFilterClick = captured4 as Function1<Any?, Unit>
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // Loading is matched by equality and Success by type. Only Success applies
                    // paddingValues, and any other state makes no content call.
                    if (state == Loading) {
                        composerImpl.Y(2060735914)
                        LocatorComposables.loading(null, composerImpl, 0)
                        composerImpl.q(false)
                    } else if (state is Success) {
                        composerImpl.Y(-541612900)
                        val modifier = x1.c_2.t(modifierCompanion, paddingValues)
                        LocatorComposables.content(state, onLocatorClick, onListItemClick, onFilterClick, modifier, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-541339666)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            3 -> {
                val permissionState = captured1 as cl.b_2
                val viewModel = captured2 as ScanViewModel
                val state = captured3 as UiState
                val effects = captured4 as dj0.i_2
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    val status = permissionState.status
                    // ScanPermissionEffect is rebuilt when i(viewModel) or g(permissionState) is
                    // true, and a3.x0_2.d receives the current status as its key.
                    val changedEffect = composerImpl.i(viewModel) or composerImpl.g(permissionState)
                    var effect: Any? = composerImpl.M()
                    if (changedEffect || effect === empty) {
                        effect = ScanPermissionEffect(viewModel, permissionState, null, 19)
                        composerImpl.j0(effect)
                    }
                    a3.x0_2.d(composerImpl, status, effect as Function2<Any?, Any?, Any?>)
                    // When the status equals cl.d_2.a, the scanner gets
                    // viewModel::onSatLinkScanned and no paddingValues. Otherwise the camera
                    // permission content gets the padded modifier and
                    // viewModel::onCameraPermissionAcceptation.
                    if (permissionState.status == cl.d_2.a) {
                        composerImpl.Y(-400431904)
                        val changedViewModel = composerImpl.i(viewModel)
                        var onSatLinkScanned: Any? = composerImpl.M()
                        if (changedViewModel || onSatLinkScanned === empty) {
                            onSatLinkScanned = viewModel::onSatLinkScanned
                            composerImpl.j0(onSatLinkScanned)
                        }
                        ScannerScreen.content(state, effects, onSatLinkScanned as Function1<Any?, Unit>, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-400209820)
                        val modifier = x1.c_2.t(modifierCompanion, paddingValues)
                        val changedViewModel = composerImpl.i(viewModel)
                        var onPermissionAcceptation: Any? = composerImpl.M()
                        if (changedViewModel || onPermissionAcceptation === empty) {
                            onPermissionAcceptation = viewModel::onCameraPermissionAcceptation
                            composerImpl.j0(onPermissionAcceptation)
                        }
                        CameraPermissionContent.content(permissionState, modifier, onPermissionAcceptation as Function1<Any?, Unit>, composerImpl, 0)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            4 -> {
                val viewModel = captured1 as PhoneVerificationViewModel
                val cgvError = captured2 as CgvError
                val onDismiss = captured3 as Function0<Unit>
                val flowController = captured4 as PaymentFlowController
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                // Kinds 4, 6 and 7 ignore arg1 and use a different mask: the body runs unless
                // changed and 0x11 equals 16. Example: 16 goes to S(), while 17 or 0 runs.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // cgvError must be a PhoneNumberValidationRequired at run time, because any
                    // other CgvError fails at this cast. Only its enabled flag is passed on.
                    val enabled = (cgvError as PhoneNumberValidationRequired).enabled
                    val changedAction = composerImpl.g(onDismiss) or composerImpl.i(flowController)
                    var action: Any? = composerImpl.M()
                    // ActionRunner(24, onDismiss, flowController) is rebuilt when g(onDismiss) or
                    // i(flowController) is true, and becomes the screen's action callback.
                    if (changedAction || action === empty) {
                        action = ActionRunner(24, onDismiss, flowController)
                        composerImpl.j0(action)
                    }
                    PhoneVerificationScreenKt.content(viewModel, enabled, action as Function0<Unit>, composerImpl, 0)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            5 -> {
                val listState = captured1 as LazyListState
                val viewModel = captured2 as ChildChoiceViewModel
                val callback = captured3 as Function1<Any?, Unit>
                val uiState = captured4 as a3.z3_2<*>
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // uiState.value is read and cast to ChildChoiceUiState on every run of the
                    // body, so the list always gets the current value held by the captured
                    // a3.z3_2.
                    val value = uiState.value as ChildChoiceUiState
                    val modifier = x1.c_2.t(modifierCompanion, paddingValues)
                    // Five method references are each kept and rebuilt separately, all keyed only
                    // on viewModel. While viewModel is unchanged, every reference stays the same
                    // object.
                    val changedAdd = composerImpl.i(viewModel)
                    var addChoice: Any? = composerImpl.M()
                    if (changedAdd || addChoice === empty) {
                        val reference = viewModel::addChoice
                        composerImpl.j0(reference)
                        addChoice = reference
                    }
                    val onAddChoiceClick = addChoice as Function1<Any?, Unit>
                    val changedInc = composerImpl.i(viewModel)
                    var inc: Any? = composerImpl.M()
                    if (changedInc || inc === empty) {
                        val reference = viewModel::inc
                        composerImpl.j0(reference)
                        inc = reference
                    }
                    val onIncClick = inc as Function1<Any?, Unit>
                    val changedDec = composerImpl.i(viewModel)
                    var dec: Any? = composerImpl.M()
                    if (changedDec || dec === empty) {
                        val reference = viewModel::dec
                        composerImpl.j0(reference)
                        dec = reference
                    }
                    val onDecClick = dec as Function1<Any?, Unit>
                    val changedExpand = composerImpl.i(viewModel)
                    var expandChoices: Any? = composerImpl.M()
                    if (changedExpand || expandChoices === empty) {
                        val reference = viewModel::expandChoices
                        composerImpl.j0(reference)
                        expandChoices = reference
                    }
                    val onExpandChoicesClick = expandChoices as Function0<Unit>
                    val changedSave = composerImpl.i(viewModel)
                    var saveSelectedChoices: Any? = composerImpl.M()
                    if (changedSave || saveSelectedChoices === empty) {
                        val reference = viewModel::saveSelectedChoices
                        composerImpl.j0(reference)
                        saveSelectedChoices = reference
                    }
                    // The callbacks are passed in a fixed order: add, increment, decrement, expand
                    // and save, then the captured callback last.
                    ChoiceListScreenKt.content(
                        value,
                        listState,
                        modifier,
                        onAddChoiceClick,
                        onIncClick,
                        onDecClick,
                        onExpandChoicesClick,
                        saveSelectedChoices as Function0<Unit>,
                        callback,
                        composerImpl,
                        0,
                        0,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            6 -> {
                val orderStatus = captured1 as OrderStatus
                val orderUiState = captured2 as Loaded
                // The cast allows null, yet the cancelled-order path applies !! to this value, so
                // a cancelled order needs it to be non-null.
                val orderRecapText = captured3 as OrderRecapText?
                val deliveryStatus = captured4 as DeliveryStatus
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // The Context from LocalContext is used only to build the cancelled-order
                    // string.
                    val platformContext = composerImpl.k(LocalContext) as Context
                    var text: String? = null
                    // The text is chosen in order: FINISHED first, then a cancelled order, then an
                    // order in error. Expired text is used only when none of these hold and either
                    // orderStatus or deliveryStatus is EXPIRED. Example: status not FINISHED, not
                    // cancelled, not in error and deliveryStatus EXPIRED gives order_expired.
                    if (orderStatus == OrderStatus.FINISHED) {
                        text = HtmlTags.groupString(composerImpl, 2055901257, R.string.order_finished, composerImpl, false)
                    } else {
                        val order = orderUiState.order
                        if (order.isCancelled) {
                            composerImpl.Y(2055904601)
                            composerImpl.q(false)
                            orderRecapText!!
                            // The reason key is reached through three nullable links, and any null
                            // makes the comparison false, which selects order_cancel. Only a key
                            // whose isCustomerReason() is true gives order_not_delivered.
                            val resId = if (order.deliveryInfo?.cancellationReason?.reasonKey?.isCustomerReason() == true) {
                                R.string.order_not_delivered
                            } else {
                                R.string.order_cancel
                            }
                            text = Helpers.getString(platformContext, "resources.getString(stringResId)", resId)
                        } else if (order.isInError) {
                            text = HtmlTags.groupString(composerImpl, 2055908742, R.string.order_error, composerImpl, false)
                        } else if (orderStatus != OrderStatus.EXPIRED && deliveryStatus != DeliveryStatus.EXPIRED) {
                            composerImpl.Y(-691134085)
                            composerImpl.q(false)
                        } else {
                            text = HtmlTags.groupString(composerImpl, 2055913448, R.string.order_expired, composerImpl, false)
                        }
                    }
                    // With null text nothing is drawn. Otherwise s2.v3_2.b gets the text and the a
                    // field of the s2.w3_2 read from s2.x3_2.b.
                    if (text == null) {
                        composerImpl.Y(-691115857)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(-691115856)
                        s2.v3_2.b(
                            text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.k(s2.x3_2.b) as s2.w3_2).a,
                            composerImpl, 0, 0, 65534,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            7 -> {
                val modifier = captured1 as p3.r_2
                val orderInfo = captured2 as MarketingOperation
                val pointsToWin = captured3 as Int?
                val onRulesClick = captured4 as Function1<Any?, Unit>
                val composer = arg2 as a3.s
                val changed = arg3 as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // Both nested nodes use the same x1.i_2.c and p3.c_2.m values. The outer node
                    // takes the captured modifier, and the inner one takes p3.p_2.b with AppTheme
                    // medium spacing applied by x1.c_2.u.
                    val arrangement = x1.i_2.c
                    val alignment = p3.c_2.m
                    val measurePolicy = x1.u_2.a(arrangement, alignment, composerImpl, 0)
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = p3.a_2.c(composerImpl, modifier)
                    val factory = ComposeNodeSetters.Constructor
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy
                    a3.n_2.r(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeSetters.SetResolvedCompositionLocals
                    a3.n_2.r(composerImpl, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    a3.n_2.k(composerImpl, keyHash, setKeyHash)
                    val applyCoalesced = ComposeNodeSetters.ApplyOnDeactivatedNodeAssertion
                    a3.n_2.o(composerImpl, applyCoalesced)
                    val setModifier = ComposeNodeSetters.SetModifier
                    a3.n_2.r(composerImpl, materialized, setModifier)
                    val innerModifier = x1.c_2.u(modifierCompanion, AppTheme.spacing(composerImpl).medium)
                    val innerPolicy = x1.u_2.a(arrangement, alignment, composerImpl, 0)
                    val innerKeyHash = composerImpl.T.hashCode()
                    val innerLocalMap = composerImpl.m()
                    val innerMaterialized = p3.a_2.c(composerImpl, innerModifier)
                    composerImpl.c0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.m0()
                    }
                    a3.n_2.r(composerImpl, innerPolicy, setMeasurePolicy)
                    a3.n_2.r(composerImpl, innerLocalMap, setLocalMap)
                    // The inner node sets its key hash through NodeOutlines.setCompositeKeyHash,
                    // which receives both SetCompositeKeyHash and ApplyOnDeactivatedNodeAssertion;
                    // the outer node made these as two separate a3.n_2 calls.
                    NodeOutlines.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyCoalesced)
                    a3.n_2.r(composerImpl, innerMaterialized, setModifier)
                    val imageUrl = orderInfo.imageUrl
                    val footnote = orderInfo.footnote
                    val rulesUrl = orderInfo.rulesUrl
                    // The image gets a painter for imageUrl and orderInfo.name. Its modifier is
                    // x1.t1_2.c at 1.0f, wrapped by x1.c_2.i with 1.8f.
                    androidx.compose.foundation.s.c(
                        ImagePainters.rememberPainter(imageUrl, composerImpl),
                        orderInfo.name,
                        x1.c_2.i(x1.t1_2.c(modifierCompanion, 1.0f), 1.8f),
                        null,
                        m4.j_2.a,
                        0.0f,
                        null,
                        composerImpl,
                        24960,
                        104,
                    )
                    Spacers.spacer(AppTheme.spacing(composerImpl).medium, composerImpl, 0)
                    val pointsText = orderInfo.title
                    // A null pointsToWin gives an empty suffix. Otherwise
                    // StringUtils2.withSuffix(it, "*") is joined after the title through
                    // TextUtilsKt.concat.
                    val suffix = pointsToWin?.let { StringUtils2.withSuffix(it, "*") } ?: run { "" }
                    w2.z6_2.b(
                        TextUtilsKt.concat(pointsText, suffix), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        AppTheme.typography(composerImpl).title, composerImpl, 0, 0, 131070,
                    )
                    Spacers.spacer(AppTheme.spacing(composerImpl).medium, composerImpl, 0)
                    MarketingComposables.details(orderInfo, composerImpl, 0)
                    // A single spacer after the details is added only when rulesUrl or footnote is
                    // present; with both null, nothing follows the details.
                    if (rulesUrl == null && footnote == null) {
                        composerImpl.Y(758529524)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(758460332)
                        Spacers.spacer(AppTheme.spacing(composerImpl).medium, composerImpl, 0)
                        composerImpl.q(false)
                    }
                    if (rulesUrl == null) {
                        composerImpl.Y(758590872)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(758590873)
                        // StringCallback(onRulesClick, rulesUrl, 4) is rebuilt when g reports a
                        // change in either value. It is the only link in the list given to
                        // linkedText.
                        val changedRules = composerImpl.g(onRulesClick) or composerImpl.g(rulesUrl)
                        var onLinkClick: Any? = composerImpl.M()
                        if (changedRules || onLinkClick === empty) {
                            onLinkClick = StringCallback(onRulesClick, rulesUrl, 4)
                            composerImpl.j0(onLinkClick)
                        }
                        val links = listOf(LinkWithResource(R.string.marketing_operations_rules_link, onLinkClick as Function0<Unit>))
                        val rulesStyle = AppTheme.typography(composerImpl).body
                        TextComposablesKt.linkedText(
                            R.string.marketing_operations_rules,
                            links,
                            null,
                            AppTheme.colors(composerImpl).text.primary,
                            rulesStyle,
                            true,
                            1,
                            null,
                            composerImpl,
                            1769472,
                            132,
                        )
                        composerImpl.q(false)
                    }
                    if (footnote == null) {
                        composerImpl.Y(759128908)
                        composerImpl.q(false)
                    } else {
                        composerImpl.Y(759128909)
                        w2.z6_2.b(
                            footnote, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            AppTheme.typography(composerImpl).body, composerImpl, 0, 0, 131070,
                        )
                        composerImpl.q(false)
                    }
                    // The two q(true) calls in this branch follow its two c0 sequences: the first
                    // comes after the inner content, the second after the trailing items.
                    composerImpl.q(true)
                    if (!(1.0f > 0.0)) {
                        y1.a_2.a("invalid weight; must be greater than zero")
                    }
                    // After the inner block, x1.c_2.f gets x1.v0_2(1.0f, true). Then x1.o_2.a gets
                    // a modifier made from x1.t1_2.c at 1.0f and x1.t1_2.d with 6, drawn with the
                    // separator.primary colour.
                    x1.c_2.f(composerImpl, x1.v0_2(1.0f, true))
                    x1.o_2.a(
                        androidx.compose.foundation.s.f(
                            x1.t1_2.d(x1.t1_2.c(modifierCompanion, 1.0f), 6),
                            AppTheme.colors(composerImpl).separator.primary,
                            w3.k0_2.a,
                        ),
                        composerImpl,
                        0,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            8 -> {
                val stateProvider = captured1 as Function0<*>
                val onSelect = captured2 as Function1<Any?, Unit>
                val onPrimaryAction = captured3 as Function0<Unit>
                val onSecondaryAction = captured4 as Function0<Unit>
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // This sets the same bits as the other branches, 4 when g(paddingValues) is
                    // true and 2 otherwise; only the condition is written the other way round.
                    changed = changed or if (!(composer as a3.y_2).g(paddingValues)) 2 else 4
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(1 and changed, shouldRun)) {
                    // stateProvider is called on every run of the body, so the card always uses
                    // the provider's current result, which must be a StatusUiState or the cast
                    // fails.
                    val statusState = stateProvider.invoke() as StatusUiState
                    // Both StatusAction objects, with 2 and 3, are built anew on each run rather
                    // than read back through M().
                    val model = StatusCardModel(statusState.header, statusState.body, StatusAction(statusState, 2), StatusAction(statusState, 3))
                    val modifier = x1.c_2.t(modifierCompanion, paddingValues)
                    val localSpacing = SpacingLocals.localSpacing
                    // paddingValues are applied first, then the horizontal and vertical padding of
                    // the Spacing local through x1.c_2.v. Both values are read with k from the
                    // same local.
                    StatusScreen.content(
                        model,
                        x1.c_2.v(
                            modifier,
                            (composerImpl.k(localSpacing) as Spacing).paddingHorizontal,
                            (composerImpl.k(localSpacing) as Spacing).paddingVertical,
                        ),
                        onSelect,
                        onPrimaryAction,
                        onSecondaryAction,
                        composerImpl,
                        0,
                        0,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            9 -> {
                // Here arg1 is an s1.c_2 rather than padding values, and its g result sets the 4
                // or 2 bits just as elsewhere.
                val label = captured1 as Function2<Any?, Any?, Any?>
                val menuState = captured2 as s1.d_2
                val content = captured3 as Function3<Any?, Any?, Any?, Any?>
                val onClick = captured4 as Function0<Unit>
                val scope = arg1 as s1.c_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(scope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // The label Function2 is invoked with (composerImpl, 0) on each run and its
                    // result is cast to String. Blank text such as "  " is passed with the message
                    // to w1.a_2.c before the s1.b_2.a call.
                    val labelText = label.invoke(composerImpl, 0) as String
                    if (labelText.isBlank()) {
                        w1.a_2.c("Label must not be blank")
                    }
                    // (changed shl 9) and 0x1c00 moves bits 2, 4 and 8 of changed to 1024, 2048
                    // and 4096. Example: changed 4 gives 2048 and changed 2 gives 1024, while bit
                    // 1 becomes 512 and is dropped.
                    s1.b_2.a.a(labelText, true, scope, content, onClick, composerImpl, (changed shl 9) and 0x1c00)
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            10 -> {
                val state = captured1 as LoyaltyState
                val viewModel = captured2 as LoyaltyViewModel
                val callbacks = captured3 as LoyaltyScreenCallbacks
                val selectedTabState = captured4 as a3.r1_2<*>
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    // Loaded, not-activated and warning states share the full loyalty content, and
                    // a loading state shows a loader. Any other LoyaltyState makes no content call
                    // but keeps its Y and q pair.
                    if (state !is LoyaltyLoaded && state !is LoyaltyNotActivatedState && state !is LoyaltyWarningState) {
                        if (state is LoyaltyLoading) {
                            composerImpl.Y(-145709183)
                            ComponentsKt.loader(0, 1, composerImpl, null)
                            composerImpl.q(false)
                        } else {
                            composerImpl.Y(-145707948)
                            composerImpl.q(false)
                        }
                    } else {
                        composerImpl.Y(-145722572)
                        // selectedTabState.value is read on each run and cast to LoyaltyTab.
                        val selectedTab = selectedTabState.value as LoyaltyTab
                        val modifier = x1.c_2.t(modifierCompanion, paddingValues)
                        val changedActivate = composerImpl.i(viewModel)
                        var activate: Any? = composerImpl.M()
                        if (changedActivate || activate === empty) {
                            activate = viewModel::onActivateMyAccountClick
                            composerImpl.j0(activate)
                        }
                        val onActivateMyAccountClick = activate as Function0<Unit>
                        // TabSelectionCallback is rebuilt when g(selectedTabState) or i(viewModel)
                        // is true, whereas onActivateMyAccountClick depends only on the view
                        // model.
                        val changedTab = composerImpl.g(selectedTabState) or composerImpl.i(viewModel)
                        var onTabSelected: Any? = composerImpl.M()
                        if (changedTab || onTabSelected === empty) {
                            onTabSelected = TabSelectionCallback(viewModel, selectedTabState, 1)
                            composerImpl.j0(onTabSelected)
                        }
                        LoyaltyComposables.content(
                            state,
                            selectedTab,
                            viewModel,
                            callbacks,
                            modifier,
                            onActivateMyAccountClick,
                            onTabSelected as Function1<Any?, Unit>,
                            composerImpl,
                            0,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.S()
                }
                return Unit
            }
            11 -> {
                val restaurant = captured1 as Restaurant
                val close = captured2 as Function0<Unit>
                val onDalleBexSelectionConfirmation = captured3 as Function1<Any?, Unit>
                val viewModel = captured4 as DeliveryCguViewModel
                // Kind 11 casts arg2 straight to a3.y_2 and ignores arg1 and arg3, so it has no
                // mask check and builds the sheet on every call.
                val composerImpl = arg2 as a3.y_2
                val changedViewModel = composerImpl.i(viewModel)
                var displayDeliveryCgu: Any? = composerImpl.M()
                // viewModel::displayDeliveryCgu is kept across passes while the view model is
                // unchanged.
                if (changedViewModel || displayDeliveryCgu === empty) {
                    displayDeliveryCgu = viewModel::displayDeliveryCgu
                    composerImpl.j0(displayDeliveryCgu)
                }
                val onDisplayDeliveryCgu = displayDeliveryCgu as Function1<Any?, Unit>
                // The selection content is passed with true and a fixed key to i3.d_2 and placed
                // in SheetContent(4, SheetOptions()). That result is wrapped the same way and
                // invoked at once with (composerImpl, 0); SheetOptions and SheetContent are
                // created on every call.
                val selectionContent = DalleBexSelectionContent(restaurant, close, onDalleBexSelectionConfirmation, onDisplayDeliveryCgu)
                val content = i3.d_2(selectionContent, true, 1199171119)
                val options = SheetOptions()
                val sheetContent = SheetContent(4, options, content)
                i3.d_2(sheetContent, true, -2112498110).invoke(composerImpl, 0)
                return Unit
            }
            12 -> {
                // Kind 12 passes the same three arguments on to renderAnimationBooking.
                return renderAnimationBooking(arg1, arg2, arg3)
            }
            else -> {
                // Every kind not handled above, including negative values, reaches this vehicle
                // branch.
                val uiState = captured1 as a3.z3_2<*>
                val sheetState = captured2 as s2.b2_2
                val coroutineScope = captured3 as aj0.d0_2
                val viewModel = captured4 as ProductOfferViewModel
                val paddingValues = arg1 as x1.h1_2
                val composer = arg2 as a3.s
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as a3.y_2).g(paddingValues)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer as a3.y_2
                if (composerImpl.P(changed and 1, shouldRun)) {
                    val value = uiState.value as VehiclesState
                    // WorkTaskLambda depends on the current VehiclesState as well as the sheet
                    // state, scope and view model, so a new state value yields a new add-vehicle
                    // callback. validate depends only on the view model.
                    val changedAdd = composerImpl.i(value) or composerImpl.i(sheetState) or
                        composerImpl.i(coroutineScope) or composerImpl.i(viewModel)
                    var addVehicle: Any? = composerImpl.M()
                    if (changedAdd || addVehicle === empty) {
                        addVehicle = WorkTaskLambda(value, viewModel, sheetState, coroutineScope)
                        composerImpl.j0(addVehicle)
                    }
                    val onAddVehicleClick = addVehicle as Function0<Unit>
                    val changedValidate = composerImpl.i(viewModel)
                    var validate: Any? = composerImpl.M()
                    if (changedValidate || validate === empty) {
                        validate = viewModel::validate
                        composerImpl.j0(validate)
                    }
                    val onValidationClick = validate as Function0<Unit>
                    // The modifier starts from x1.t1_2.c with paddingValues, then adds x1.j1_2
                    // with the large dimension used for all four sides.
                    val modifier = x1.c_2.t(x1.t1_2.c, paddingValues)
                    val padding = DimenResources.dimension(composerImpl, R.dimen.large)
                    VehicleScreens.content(
                        value,
                        onAddVehicleClick,
                        onValidationClick,
                        x1.c_2.t(modifier, x1.j1_2(padding, padding, padding, padding)),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.S()
                }
                return Unit
            }
        }
    }
}
