/*
 * Bundles a kind code with up to three captured values (target, callback, extra) into one
 * two-argument function, and each call dispatches on kind to one action. Depending on kind, that
 * action is a screen composable, a UI-event handler, a coroutine launch, a fragment-result
 * handler, a drag step or a tab-row measure. All secondary constructors only reorder their
 * arguments into the private one, and the constructor with no kind argument always builds kind 15.
 * For most kinds p1 is the Composer and p2 is ignored. Every branch casts the captured values, so
 * a caller must pass the types that kind's branch expects, or the cast throws ClassCastException.
 */
package app.functions

import actions.OrderAction
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import animation.SliderFlowBlock
import orderconfirm.OrderConfirmParkingArrivalState
import app.animation.booking.AnimationBookingScreensKt
import booking.BookingListState
import booking.EdenredScreenViewModel
import booking.EventSink
import browser.LinkOpener
import app.cart3.CartViewModel
import cart.CheckoutRecapErrorHandler
import app.cart3.FoundationDonationState
import cartrows.CartEntryRowsKt
import checks.LayoutPreconditions
import app.sets.EmptyCoroutineContext2
import com.md.mcdonalds.gomcdo.R
import app.ui2.ColdContentComposables
import app.ui2.FragmentResultUtils
import app.ui2.OrderIcons
import app.ui2.OrderStatusHelpers
import app.ui2.ViewModelComposables
import app.payment.ui3.ZenvarelComposablesKt
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import dialogs.ConfirmationDialogHelper
import errors.FailureEvent
import fidelity.FidelityDeletionModel
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.account.legals.detail.ColdContentState
import graphics.ColorValue
import header.HeaderSectionKt
import app.order.dialog.HelpQuestionModel
import app.order.dialog.OrderDialogs
import helpers.CompositeKeyHelper
import icons.OrderIconKt
import app.di.InjectionStatusContinuation
import injection.InjectionStatusEvents
import injection.InjectionStatusViewsKt
import inputs.TextInputKt
import interaction.Lambdas
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import lambdas.ComposableLambdas
import ui.layout.AlignmentProvider
import ui.layout.LayoutFactory
import ui.layout.RowWeight
import legals.ColdContentCallbacks
import app.loyalty2.LoyaltyLoaded
import app.loyalty2.LoyaltyViewModel2
import app.lambda.Colors
import app.lambda.LocalMaterialTheme
import app.lambda.MaterialTextComponents
import app.lambda.MaterialThemeValues
import material.ProvidedContent
import messages.EventMessageBlock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.materializeModifier
import androidx.navigation.NavArgs
import nodes.AnimationBookingDetailsLayout
import app.order.recap2.GeofencingInjectionContent
import orders.OrderIconStyles
import orders.OrderLinesState
import app.order.recap2.OrderScreensKt
import app.order.recap.Loaded
import app.order.recap.OrderRecapText
import app.coroutine.tasks.ProfileState
import app.coroutine.tasks.ProfileStateHolder
import app.cart.action.CartRecapItems
import requests.RunnerBlock
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.actions.ScreenSpec
import sections.CustomerNumberSectionKt
import app.loyalty.offer.CloseEvent
import app.feature2.Error
import app.feature2.Idle
import summary.OrderSummaryKt
import androidx.compose.material3.SnackbarHostState
import tabs.PaymentMode
import tabs.TabPosition
import tabs.TabRowPlacement
import app.coroutines4.ToggleButtonBinder
import uistate.UiEvent
import app.events3.UiState
import units.ConstraintsFactory
import units.ConstraintsHolder
import units.ConstraintsPreconditions
import units.MeasureSpec
import vouchers.MealVoucherState
import app.ui3.ArrivalDialogsKt
import app.ui3.FidelityDeletionKt
import widgets.FoundationDonationViewsKt
import widgets.ItemListViewsKt
import app.ui3.ScreenComposablesKt
import widgets.SpacersKt
import app.ui3.UiHelpersKt
import androidx.navigation.NavController

/**
 * Specialized Function2 implementation with 4 captured state fields.
 */
class ScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val callback: Any?,
    @JvmField val extra: Any?,
) : (Any?, Any?) -> Any {

    /**
     * The flags argument is discarded. Only kind, target, extra and callback are kept, and
     * callback is stored in the callback slot even though it comes last here.
     */
    constructor(flags: Int, kind: Int, target: Any?, extra: Any?, callback: (() -> Unit)?) :
        this(kind, target, callback, extra)

    /**
     * Argument order is target, extra, callback, kind. A caller that swaps extra and callback gets
     * a ClassCastException in the branch, not a compile error.
     */
    constructor(target: Any?, extra: Any?, callback: Any?, kind: Int) :
        this(kind, target, callback, extra)

    /**
     * Identical to the four-argument form except for a flags value that is dropped without being
     * stored.
     */
    constructor(target: Any?, extra: Any?, callback: Any?, flags: Int, kind: Int) :
        this(kind, target, callback, extra)

    /**
     * Used where both extra and callback are no-argument actions. Branches such as 1 and 21 pass
     * callback before extra to their composable, so the slot chosen here decides which action runs
     * for which button.
     */
    constructor(target: Any?, callback: (() -> Unit)?, extra: (() -> Unit)?, kind: Int) :
        this(kind, target, callback, extra)

    /**
     * Always yields kind 15, the snackbar event handler: target is the host state, extra the
     * message shown on Idle, and callback runs on CloseEvent.
     */
    constructor(callback: (() -> Unit)?, target: SnackbarHostState?, extra: String?) :
        this(15, target, callback, extra)

    /**
     * The return type is Any, so branches that only cause side effects end with an explicit Unit,
     * and composable branches return whatever their callee returns. Any kind outside 0 to 28 falls
     * to the text-input branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            // Composable delegation pattern used by most kinds: p1 is the Composer, p2 is ignored,
            // and a fixed value is passed through ComposeUtils.updateChangedFlags as the changed
            // mask.
            0 -> DorneVexAccountKt.accountSelection(
                target as MealVoucherState,
                extra as PaymentType.DorneVex.Account,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // callback is passed before extra here, so the first action parameter of
            // injectionStatus receives the callback slot.
            1 -> InjectionStatusViewsKt.injectionStatus(
                target as InjectionStatusContinuation,
                callback as () -> Unit,
                extra as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Event handler rather than composable: p1 is the UiEvent, and p2 is unused.
            2 -> {
                val contextExpr = target as Context
                val linkUrl = extra as String
                val onClose = callback as () -> Unit
                val paymentState = p1 as UiEvent
                // Events are matched by equality against the two constants. Any other event falls
                // through with no effect, and the branch still returns Unit.
                when (paymentState) {
                    InjectionStatusEvents.linkClicked -> LinkOpener.open(contextExpr, linkUrl, null, 12)
                    InjectionStatusEvents.closeClicked -> onClose.invoke()
                }
                Unit
            }
            // The Modifier is carried in the callback slot and the list in extra, opposite to
            // kinds 10 and 23.
            3 -> OrderScreensKt.orderLines(
                target as OrderLinesState,
                extra as List<*>,
                callback as Modifier,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Both OrderAction values come from captured slots: extra fills the second parameter
            // and callback the third.
            4 -> GeofencingInjectionContent.content(
                target as Loaded,
                extra as OrderAction,
                callback as OrderAction,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Inline composable body. The order, its recap text and the loaded state are read from
            // the slots, and the low bits of p2 decide whether the body is skipped.
            5 -> {
                val it = target as Order
                val orderLabel = extra as OrderRecapText
                val loaded = callback as Loaded
                val composer = p1 as Composer
                // When (p2 and 3) equals 2, nothing changed and the composer allows it, so the
                // whole group is skipped. Otherwise the full node tree below is emitted.
                if (!composer.shouldExecute((p2 as Int) and 3 != 2, p2 as Int and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    // The outer column fills only as needed and holds the padded detail block plus
                    // the order summary.
                    val top = Arrangement.Top
                    val columnPolicy = AlignmentProvider.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val composerImpl = composer.currentLocalMap()
                    val modifierA = composer.materializeModifier(Modifier)
                    val nodeFactory = AnimationBookingDetailsLayout.nodeFactory
                    // Each layout node follows the same order: start a reusable node, create it on
                    // first insertion or reuse it on recomposition, then set measure policy, local
                    // map, key hash and modifier. Every start here is matched by an endGroup(true)
                    // further down, and changing that pairing corrupts the slot table.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, columnPolicy, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.set(composer, composerImpl, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.set(composer, keyHash, AnimationBookingDetailsLayout.setKeyHash)
                    ComposeUtils.reconcile(composer, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.set(composer, modifierA, AnimationBookingDetailsLayout.setModifier)
                    // The inner column spans the full width, inset by the normal dimension on
                    // every side, and holds the status row and the optional tip.
                    val modifierU = Modifier.fillMaxWidth(1.0f).padding(UiHelpersKt.dimenDp(composer, R.dimen.normal))
                    val measurePolicyA = AlignmentProvider.columnMeasurePolicy(top, Alignment.Start, composer, 0)
                    val keyHash2 = composer.compoundKeyHash.hashCode()
                    val composerImpl2 = composer.currentLocalMap()
                    val modifierA2 = composer.materializeModifier(modifierU)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicyA, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.set(composer, composerImpl2, AnimationBookingDetailsLayout.setLocalMap)
                    CompositeKeyHelper.updateKeyHash(keyHash2, composer, AnimationBookingDetailsLayout.setKeyHash, composer, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.set(composer, modifierA2, AnimationBookingDetailsLayout.setModifier)
                    val modifierC = Modifier.fillMaxWidth(1.0f)
                    // The status row spreads its children to both ends and centers them
                    // vertically, so the text sits left and the icon sits right.
                    val measurePolicyA2 = LayoutFactory.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
                    val keyHash3 = composer.compoundKeyHash.hashCode()
                    val composerImpl3 = composer.currentLocalMap()
                    val modifierA3 = composer.materializeModifier(modifierC)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicyA2, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.set(composer, composerImpl3, AnimationBookingDetailsLayout.setLocalMap)
                    CompositeKeyHelper.updateKeyHash(keyHash3, composer, AnimationBookingDetailsLayout.setKeyHash, composer, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.set(composer, modifierA3, AnimationBookingDetailsLayout.setModifier)
                    // The status text is derived from the order, its recap label and the loaded
                    // state's status details and context.
                    val orderText = OrderStatusHelpers.statusText(it, orderLabel, loaded.statusDetails, loaded.statusContext, composer)
                    val theme = LocalMaterialTheme.local
                    val textStyle = (composer.consume(theme) as MaterialThemeValues).primaryTextStyle
                    // This guard enforces the same positive-weight rule RowWeight requires. With
                    // the constant 1.0 it never throws.
                    if (!(1.0f > 0.0)) {
                        LayoutPreconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // RowWeight(1.0f, true) lets the text take all width the icon leaves free.
                    // Most of the remaining arguments are defaults, selected by the trailing mask.
                    MaterialTextComponents.text(
                        orderText,
                        RowWeight(1.0f, true),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65532
                    )
                    // The spacer separates the status text from the icon, whose image is picked
                    // from the order.
                    SpacersKt.verticalSpace(R.dimen.normal, composer, 0)
                    OrderIconKt.orderIcon(OrderIcons.iconOf(it), OrderIconStyles.standard, composer, 48)
                    // Closes the status row node.
                    composer.endGroup(true)
                    // The tip block is emitted only when hasTip is true and the tip is non-null.
                    // Each path opens its own replace group with a distinct key, so switching
                    // between them replaces slots cleanly instead of mismatching them.
                    if (OrderScreensKt.hasTip(it)) {
                        composer.startReplaceGroup(-433270696)
                        val tip = it.tip
                        // The tip is read once into a local, so the null check and the text read
                        // see the same value.
                        if (tip == null) {
                            composer.startReplaceGroup(-546489687)
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-546489686)
                            SpacersKt.verticalSpace(R.dimen.small, composer, 0)
                            MaterialTextComponents.text(tip.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(theme) as MaterialThemeValues).secondaryTextStyle, composer, 0, 0, 65534)
                            composer.endGroup(false)
                        }
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-546314226)
                        composer.endGroup(false)
                    }
                    // Closes the padded inner column, so the summary below is laid out in the
                    // outer column, outside the padding.
                    composer.endGroup(true)
                    OrderSummaryKt.orderSummary(it, composer, 0)
                    // Closes the outer column opened at the start of this branch.
                    composer.endGroup(true)
                }
            }
            // The content lambda comes from the callback slot. This branch passes a different
            // value to updateChangedFlags than the other composable kinds.
            6 -> ViewModelComposables.screen(
                target as NavController,
                extra as ScreenSpec,
                callback as ComposableLambda,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(385)
            )
            // p1 is a Float and is handed with the captured actions and NavController to
            // SliderFlowBlock, which runs in a coroutine launched on the captured scope. p2 is
            // ignored.
            7 -> {
                CoroutineLauncher.launch(
                    target as CoroutineScopeOwner,
                    null,
                    null,
                    SliderFlowBlock(p1 as Float, extra as Lambdas, callback as NavController, null),
                    3
                )
                Unit
            }
            // Delegates to EventSink.content with the view model, the back action and the
            // navigation arguments. Its result is returned as is.
            8 -> {
                val viewModel = target as EdenredScreenViewModel
                val onBack = callback as () -> Unit
                val legalState = extra as NavArgs
                val composer = p1 as Composer
                val changed = ComposeUtils.updateChangedFlags(1)
                EventSink.content(viewModel, onBack, legalState, composer, changed)
            }
            // extra must be a composable lambda of type (Composer, Int) -> Unit, passed as the
            // third argument after the callback.
            9 -> AnimationBookingScreensKt.bookingScreen(
                target as EdenredScreenViewModel,
                callback as () -> Unit,
                extra as (Composer, Int) -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // The item callback takes one argument, unlike the no-argument callbacks of most
            // kinds.
            10 -> AnimationBookingScreensKt.bookingList(
                target as BookingListState,
                extra as Modifier,
                callback as (Any?) -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Fragment-result handler: p1 (the request key) is ignored and p2 is the result
            // Bundle.
            11 -> {
                val j1 = target as Fragment
                val onAc = callback as () -> Unit
                val onDe = extra as () -> Unit
                val bTop = p2 as Bundle
                // The listener is removed before the result is read, so a result for this key is
                // handled at most once.
                FragmentResultUtils.clearFragmentResultListener(j1, "DELIVERY_CGU_REQUEST_KEY")
                // Bundle.getBoolean returns false for a missing key, so an absent result runs the
                // decline action, the same as an explicit false.
                if (bTop.getBoolean("DELIVERY_CGU_REQUEST_RESULT")) {
                    onAc.invoke()
                } else {
                    onDe.invoke()
                }
            }
            // The card deletion info, its modifier and the action are forwarded unchanged. p1 goes
            // through an untyped local before the cast.
            12 -> {
                val info = target as WalletCardDeletionInfo
                val modifier = extra as Modifier
                val m = callback as () -> Unit
                val iBase: Any? = p1 as Composer
                val changed = ComposeUtils.updateChangedFlags(1)
                ZenvarelComposablesKt.cardDeletion(info, modifier, m, iBase as Composer, changed)
            }
            // Callbacks are carried in extra and the Modifier in callback.
            13 -> ColdContentComposables.coldContent(
                target as ColdContentState,
                extra as ColdContentCallbacks,
                callback as Modifier,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Renders one help question: the header always, the answer only while the question is
            // expanded, then the two feedback buttons.
            14 -> {
                val helpQuestion = target as HelpQuestionModel
                val onAc = callback as () -> Unit
                val onDe = extra as () -> Unit
                val composer = p1 as Composer
                // Uses the same skip rule as kind 5. When skipped, the feedback buttons are not
                // emitted either.
                if (!composer.shouldExecute((p2 as Int) and 3 != 2, p2 as Int and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    OrderDialogs.questionHeader(helpQuestion, composer, 0)
                    // The two replace groups have different keys, so toggling expanded swaps the
                    // answer in and out without disturbing the slots of the feedback buttons that
                    // follow.
                    if (helpQuestion.expanded) {
                        composer.startReplaceGroup(-784787367)
                        OrderDialogs.questionAnswer(helpQuestion.question, helpQuestion.answer, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-784596128)
                        composer.endGroup(false)
                    }
                    // callback becomes the first button action and extra the second.
                    OrderDialogs.feedbackButtons(onAc, onDe, composer, 0)
                }
            }
            // Snackbar event handler: p1 is the UiEvent and p2 the CoroutineScope the messages are
            // launched in.
            15 -> {
                val runner = target as SnackbarHostState
                val message = extra as String
                val onAc = callback as () -> Unit
                val paymentStateCallback = p1 as UiEvent
                val scope = p2 as CoroutineScopeOwner
                // Idle shows the captured message. Error and FailureEvent each launch
                // EventMessageBlock, with 1 and 2 respectively as its last argument. CloseEvent
                // runs the callback, and any other event does nothing.
                when (paymentStateCallback) {
                    is Idle -> CoroutineLauncher.launch(scope, null, null, RunnerBlock(runner, message, null, 16), 3)
                    is Error -> CoroutineLauncher.launch(scope, null, null, EventMessageBlock(runner, paymentStateCallback, null, 1), 3)
                    is FailureEvent -> CoroutineLauncher.launch(scope, null, null, EventMessageBlock(runner, paymentStateCallback, null, 2), 3)
                    is CloseEvent -> onAc.invoke()
                }
                Unit
            }
            // Provides a color composition local taken from the current value of the MutableState,
            // then renders ProvidedContent inside that scope.
            16 -> {
                val intensity = target as MutableState<*>
                val colors = extra as PaddingValues
                val feedbackBanner = callback as ComposableLambda
                val composer = p1 as Composer
                val i = p2 as Int
                // If p2 is, for example, 2, then (2 and 3) equals 2 and the composer may skip to
                // the group end. Any changed bit makes it run.
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    // The state's value must be a ColorValue. It is read on every execution, so a
                    // state change recomposes with the new color. The content lambda is remembered
                    // under a fixed key.
                    ComposeUtils.provideLocal(
                        Colors.local.provides(ColorValue.box((intensity.value as ColorValue).value)),
                        ComposableLambdas.rememberLambda(-869936862, ProvidedContent(colors, feedbackBanner, 0), composer),
                        composer,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Loyalty screen body: a column with header, customer number and help sections,
            // emitted only when the skip check lets it run.
            17 -> {
                val it = target as LoyaltyLoaded
                val colorSchemeProvider = extra as LoyaltyViewModel2
                val onClose = callback as () -> Unit
                val composer2 = p1 as Composer
                val i = p2 as Int
                // The node setup below follows the same create-or-reuse sequence as the kind 5
                // columns, and the endGroup(true) afterward closes that column.
                if (composer2.shouldExecute((i and 3) != 2, i and 1)) {
                    val columnPolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0)
                    val keyHash = composer2.compoundKeyHash.hashCode()
                    val composerImpl = composer2.currentLocalMap()
                    val modifierA = composer2.materializeModifier(Modifier)
                    val nodeFactory = AnimationBookingDetailsLayout.nodeFactory
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory)
                    } else {
                        composer2.useNode()
                    }
                    ComposeUtils.set(composer2, columnPolicy, AnimationBookingDetailsLayout.setMeasurePolicy)
                    ComposeUtils.set(composer2, composerImpl, AnimationBookingDetailsLayout.setLocalMap)
                    ComposeUtils.set(composer2, keyHash, AnimationBookingDetailsLayout.setKeyHash)
                    ComposeUtils.reconcile(composer2, AnimationBookingDetailsLayout.keyHashCheck)
                    ComposeUtils.set(composer2, modifierA, AnimationBookingDetailsLayout.setModifier)
                    // Title, tier and help items all come from the membership, and the style comes
                    // from the loaded state itself.
                    val membership = it.membership
                    HeaderSectionKt.headerSection(membership.title(), membership.tier, it.style, composer2, 0)
                    // The close action and the view model are passed after the Composer, in a
                    // different order from the neighbouring section calls.
                    CustomerNumberSectionKt.customerNumber(0, composer2, onClose, colorSchemeProvider)
                    CustomerNumberSectionKt.helpSection(membership.helpItems, composer2, 0)
                    composer2.endGroup(true)
                } else {
                    composer2.skipToGroupEnd()
                }
                Unit
            }
            // Drag step: p1 is the new pointer position and target holds the position already
            // accounted for. p2 is ignored.
            18 -> {
                val lastDragX = target as Ref.FloatRef
                val statusFormatter = extra as ProfileStateHolder
                val dynamicInjection = callback as ProfileState
                val composableLambda = p1 as Float
                // The delta is the new position minus the last recorded one, passed through adjust
                // and converted to an offset before dispatch.
                val dx = statusFormatter.toOffset(statusFormatter.adjust(composableLambda - lastDragX.element))
                val holder = dynamicInjection.holder
                // Only the amount the holder actually consumed is added back. If adjust and the
                // conversions leave values unchanged, moving from 100 to 130 with 20 consumed
                // leaves lastDragX at 120, and the unconsumed 10 is retried in the next delta.
                lastDragX.element += statusFormatter.adjust(statusFormatter.offsetToFloat(holder.dispatchScroll(holder.source, dx, 1)))
                Unit
            }
            // Cart entry row: the error handler, the entry and its action are forwarded.
            19 -> CartEntryRowsKt.entryRow(
                target as CheckoutRecapErrorHandler,
                extra as CartEntry,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // extra carries a String and callback an action.
            20 -> ScreenComposablesKt.screenContent(
                target as UiState,
                extra as String,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // As in kind 1, callback fills the first action parameter and extra the second.
            21 -> ArrivalDialogsKt.arrivalDialog(
                target as OrderConfirmParkingArrivalState,
                callback as () -> Unit,
                extra as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // The one-argument callback sits in extra and the no-argument one in callback.
            22 -> FoundationDonationViewsKt.donation(
                target as FoundationDonationState,
                extra as (Any?) -> Unit,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // target must be an ArrayList, not just any List.
            23 -> ItemListViewsKt.itemList(
                target as ArrayList<Any>,
                extra as Modifier,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Forwards the UI state, the deletion model and the action.
            24 -> FidelityDeletionKt.fidelityDeletion(
                target as UiState,
                extra as FidelityDeletionModel,
                callback as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // The dialog text comes from target. callback is the first action and extra the
            // second.
            25 -> ConfirmationDialogHelper.confirmationDialog(
                target as String,
                callback as () -> Unit,
                extra as () -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            // Cart bundle row, with the view model in extra and the Modifier in callback. Kind 27
            // uses the same layout for a single product.
            26 -> CartRecapItems.offerBundle(
                target as CartEntry.OfferEntriesBundle,
                extra as CartViewModel,
                callback as Modifier,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            27 -> CartRecapItems.product(
                target as CartEntry.Product,
                extra as CartViewModel,
                callback as Modifier,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
            28 -> {
                // Tabs share the width equally and take the tallest tab's height
                val reserved = target as ComposableLambda
                val fabExtras = extra as (Composer, Int) -> Unit
                val fab = callback as ComposableLambda
                val scaffoldMeasureScope = p1 as MeasureScope
                val constraints = p2 as ConstraintsHolder
                // Tab row measure: p1 is the MeasureScope and p2 wraps the incoming constraints.
                // Only their max width is used to size the tabs.
                val maxWidth = ConstraintsHolder.maxWidth(constraints.value)
                val components = scaffoldMeasureScope.subcompose(PaymentMode.Tabs, reserved)
                val count = components.size
                val ref = Ref.IntRef()
                // Integer division: 1000 px over 3 tabs gives 333 each and leaves 1 px unused.
                // With no tabs the width stays 0 and no division by zero happens.
                if (count > 0) {
                    ref.element = maxWidth / count
                }
                var maxTabHeight = 0
                // The row height is the tallest tab's intrinsic height at the shared width. For
                // tabs of 40 and 56 at 333 px, every tab gets 56.
                for (measurable in components) {
                    maxTabHeight = maxTabHeight.coerceAtLeast((measurable as Measurable).maxIntrinsicHeight(ref.element))
                }
                // Each tab is measured with exact constraints of that width and height, so all
                // tabs end up the same size.
                val measured = ArrayList<Any?>(components.size)
                for (measurable in components) {
                    val tab = measurable as Measurable
                    val tabWidth = ref.element
                    // Guards the constraint rule before creating constraints. It throws only if
                    // the width or height came out negative.
                    if (tabWidth < 0 || maxTabHeight < 0) {
                        ConstraintsPreconditions.throwIllegalArgument("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0")
                    }
                    measured.add(tab.measure(ConstraintsFactory.create(tabWidth, tabWidth, maxTabHeight, maxTabHeight)))
                }
                val placements = ArrayList<Any?>(count)
                for (index in 0 until count) {
                    // The content width is the tab's intrinsic width, capped at the tab width,
                    // converted to dp, minus the horizontal padding on both sides.
                    val contentWidthPx = scaffoldMeasureScope.toDp(minOf((components[index] as Measurable).maxIntrinsicWidth(maxTabHeight), ref.element)) - ToggleButtonBinder.horizontalPadding * 2
                    var contentWidth = MeasureSpec(contentWidthPx)
                    val minContentWidth = MeasureSpec(24f)
                    // Clamps the content width to at least 24, so very narrow or empty tabs still
                    // report a usable indicator width.
                    if (contentWidth.compareTo(minContentWidth) < 0) {
                        contentWidth = minContentWidth
                    }
                    // Tab i starts at i times the tab width. With three 333 px tabs, the offsets
                    // are 0, 333 and 666 px, each converted to dp.
                    placements.add(TabPosition(scaffoldMeasureScope.toDp(ref.element) * index, scaffoldMeasureScope.toDp(ref.element), contentWidth.value))
                }
                // The placement block gets the measured tabs, the positions and the remaining
                // composables. The row takes the full max width and the tallest tab's height.
                val wrapScopeB = TabRowPlacement(measured, scaffoldMeasureScope, fabExtras, ref, constraints, maxTabHeight, fab, placements, maxWidth)
                scaffoldMeasureScope.layout(maxWidth, maxTabHeight, EmptyCoroutineContext2.instance, wrapScopeB)
            }
            else -> TextInputKt.textInput(
                target as String,
                extra as Modifier,
                callback as (Any?) -> Unit,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1)
            )
        }
    }

}
