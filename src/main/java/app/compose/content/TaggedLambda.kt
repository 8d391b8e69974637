/*
 * Packs many composable bodies into a single two-argument function object. A constructor stores an
 * integer tag and up to three captured values, and invoke switches on that tag, casts the captured
 * values back to the types that branch expects, and passes them on. Most tags treat p1 as the
 * Composer. Of these, some ignore p2 and pass change flags from changedFlags, while others read p2
 * as the caller's change flags to decide whether to run or skip their group. Tags 7, 13 and 15
 * follow a different contract: p1 is a UI event, p2 is a close callback, and invoke returns dialog
 * content, or null. The tag chosen at construction must match the captured types, because every
 * branch casts without checking.
 */
package app.compose.content

import account.DeleteAccountState
import actions.IndexedAction
import address.AddressSearchState
import app.deliveryaddress.AutocompleteAddress2
import androidx.compose.foundation.d0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import animation.AnimationMonths
import banner.Banner
import banner.BannerState
import boxes.boxContent
import callbacks.StateWriter
import card.CardForm
import card.CardFormState
import card.CardHeader
import catalog.CatalogNotice
import com.google.android.gms.internal.measurement.a4_2
import com.md.mcdonalds.gomcdo.R
import common.InfoScreen
import common.paddingMasked
import coroutines.launchTask
import dialogs.DialogContent
import dividers.SectionDivider
import documents.DocumentView
import editcallbacks.EditCallbacks
import editevents.EditScreenState
import editevents.ErrorEvent
import editevents.NoticeEvent
import editextra.ExtraEvent
import editing.EditLoading
import editing.EditViewModel
import editing.ValueSubmittedEvent
import app.loyalty.offer.CloseEvent
import editstate.ConfirmEvent
import editstate.DoneEvent
import editstate.InfoEvent
import editstate.ResetEvent
import editui.EditDialogContent
import editui.EditScreen
import app.base.BaseUiEvent as UiEvent
import app.ui.viewmodel.AddressComponents
import forms.SubmitDialogContent
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.ui.order.recap.OrderRecapViewModel
import graphics.ColorValue
import host.NavigationHost
import images.ImageContent
import info.InfoState
import java.util.Arrays
import kotlin.jvm.internal.FunctionReferenceImpl
import lambda.RestartableLambda
import lambda.rememberLambda
import layout.barsPadding
import layout.boxPolicy
import layout.columnPolicy
import loyalty.LoyaltyScreen
import app.loyalty2.LoyaltyState
import material.ScaffoldLayout
import material.SheetHost
import measure.onLayoutChanged
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import modifier.chain
import node.NodeSetters
import paint.ImagePainter
import password.PasswordErrors
import password.PasswordStrength
import passwordcheck.PasswordErrorMessageList
import passwordcheck.PasswordStrengthSection
import preview.invokePreviewComposable
import recap.ClosableRecapEvent
import recap.CloseOnlyEvent
import recap.DismissEvent
import recap.OrderRecapState
import recap.RecapConfig
import recap.RecapInfoEvent
import recap.RecapNoticeEvent
import recap.RecapRetryEvent
import recap.RecapStatusEvent
import recap.RecapWarningEvent
import recap.SheetActionEvent
import recap.SimpleCloseEvent
import recapscreen.OrderRecapScreen
import recapui.RecapActions
import recapui.RecapDialogContent
import register.RegisterAccountScreen
import app.ui3.CartSections
import richtext.IconText
import richtext.InlineIconElement
import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import runtime.MutableValue
import runtime.StateValue
import runtime.applyNodeInit
import runtime.changedFlags
import runtime.setNodeHash
import runtime.setNodeValue
import runtime.stateOf
import scroll.ScrollTarget
import sheets.SheetDialogContent
import stores.StoreListState
import storesui.StoreList
import submit.ExitEvent
import submit.SubmitRunner
import submit.SubmitTask
import summary.OrderActions
import summary.OrderSummary
import tasks.ViewModelTask
import text.StyledText
import text.TextLayout
import text.TextStyleSpec
import theme.AppColors
import theme.LocalColors
import theme.LocalSpacing
import theme.Spacing
import account.delete.AccountDeletionLoading
import verification.EmailVerificationContent
import verification.VerificationScreen
import app.payment.webflow.CardStateBase
import webflow.WebFlowEvent
import widgets.CartHeader
import app.ui3.DimenSpacer
import app.ui3.EmailVerificationScreen
import widgets.dimen
import androidx.navigation.NavController

/**
 * Tagged lambda. Each tag selects one composable body; the fields hold
 * the values captured for that body.
 */
class TaggedLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch taken in invoke. Tags 0 through 28 each have their own branch, and any
     * other value, including a negative one, reaches the final else branch that draws the loyalty
     * screen.
     */
    val tag: Int
    /**
     * The captured values are untyped, and each branch casts them to its own expected types. A
     * value of the wrong type therefore fails with ClassCastException only when invoke runs, not
     * when the object is constructed.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(order: Order, function: Function0<*>, third: Function0<*>, extra: Int) {
        tag = 26
        first = order
        second = function as FunctionReferenceImpl
        this.third = third
    }

    /**
     * General form that stores the three values in order. The caller must pick a tag whose branch
     * casts first, second and third to the types actually passed.
     */
    constructor(first: Any?, second: Any?, third: Any?, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the values the same way as the four-argument form, with the tag taken from the last
     * parameter.
     */
    constructor(first: Any?, second: Any?, third: Any?, extra: Int, tag: Int) {
        this.tag = tag
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the first function in third and the second function in second. Tags 11 and 18 read
     * third before second when calling their composable, so the two Function1 values reach it in
     * the order they were passed to this constructor.
     */
    constructor(first: Any?, function: Function1<*, *>, function1: Function1<*, *>, extra: Int, tag: Int) {
        this.tag = tag
        this.first = first
        third = function
        second = function1
    }

    /**
     * Fixed to tag 25, the branch that lays out the recap column. As in the order constructor, the
     * first function must be a function reference or the cast fails here.
     */
    constructor(state: OrderRecapState, function: Function0<*>, third: Function0<*>) {
        tag = 25
        first = state
        second = function as FunctionReferenceImpl
        this.third = third
    }

    /**
     * Fixed to tag 9. The card state goes to first and the function to second, even though the
     * parameters arrive in the other order, which matches what the tag 9 branch reads.
     */
    constructor(function: Function0<*>, state: CardStateBase, formState: CardFormState) {
        tag = 9
        second = function
        first = state
        third = formState
    }

    /**
     * Composable branches return Unit, while tags 7, 13 and 15 return a content lambda or null.
     * Every branch casts its fields and arguments unchecked, so the caller must supply p1 and p2
     * of the kind that tag expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the sentinel a composer returns from rememberedValue when nothing has been
        // stored in the slot yet. It is compared by identity below to detect the first
        // composition.
        val empty = ComposerCompanion.empty
        val modifierCompanion = Modifier
        return when (tag) {
            // Branches like this one ignore p2 and pass flags computed by changedFlags instead of
            // the caller's value, so the callee sees the same flags on every restart.
            0 -> {
                val state = first as CardStateBase
                val components = second as AddressComponents
                val function = third as Function1<*, *>
                AuthScreen(state, components, function, p1 as Composer, changedFlags(1))
                Unit
            }

            1 -> {
                val map = first as Map<*, *>
                val modifier = second as Modifier
                val function = third as Function1<*, *>
                AnimationMonths(map, modifier, function, p1 as Composer, changedFlags(49))
                Unit
            }

            2 -> {
                val title = first as String
                val notice = second as CatalogNotice
                val function = third as Function0<*>
                CartHeader(title, notice, function, p1 as Composer, changedFlags(1))
                Unit
            }

            3 -> {
                val state = first as DeleteAccountState
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                EmailVerificationScreen(state, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            4 -> {
                val content = first as EmailVerificationContent
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                VerificationScreen(content, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            5 -> {
                val styledText = first as StyledText
                val list = second as List<*>
                val style = third as TextStyleSpec
                // The low two bits of the caller's flags decide skipping. For changed = 2, (2 and
                // 3) equals 2, so parametersChanged is false and shouldExecute may allow a skip;
                // for changed = 0, (0 and 3) equals 0, which gives true and forces the body to
                // run.
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // On first composition this stores a state holder whose value is null. Later
                    // recompositions get the same holder back, so a layout written into it is kept
                    // across passes.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = stateOf(null)
                        composer.updateRememberedValue(remembered)
                    }
                    val layoutState = remembered as MutableValue
                    // Stays null until something stores a layout in the holder, so the inline icon
                    // is built with no layout on the first pass.
                    val layout = layoutState.value as TextLayout?
                    val spacingLocal = LocalSpacing
                    // Padding, size and tint come from composition locals, so the icon follows
                    // whatever spacing and colors the surrounding tree provides.
                    val iconPadding = (composer.consume(spacingLocal) as Spacing).iconPadding
                    val iconSize = (composer.consume(spacingLocal) as Spacing).iconSize
                    val tint = (composer.consume(LocalColors) as AppColors).icon.tint
                    val color = ColorValue(tint)
                    // The information icon is attached as a modifier element built from the
                    // current layout, the size, the padding and the tint gathered above.
                    val iconModifier = chain(
                        modifierCompanion,
                        InlineIconElement(R.drawable.ic_information, layout, iconSize, iconPadding, color)
                    )
                    // Remembered so that IconText receives the same callback instance on every
                    // pass. The callback is built over layoutState, the holder the icon element
                    // reads its layout from.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === empty) {
                        onLayout = StateWriter(layoutState, 13)
                        composer.updateRememberedValue(onLayout)
                    }
                    IconText(styledText, list, iconModifier, 0L, style, onLayout as Function1<*, *>, composer, 12582912)
                } else {
                    // Skipping leaves this group's previous output in place and reads no locals or
                    // remembered slots.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val list = first as List<*>
                val modifier = second as Modifier
                val style = third as TextStyleSpec
                CartSections(list, modifier, style, p1 as Composer, changedFlags(1))
                Unit
            }

            7 -> {
                val title = first as String
                val message = second as String
                val function = third as Function0<*>
                // In this event branch, only AccountDeletionLoading produces a document view.
                // Every other event yields null, and the close callback in p2 is only handed to
                // that view, not invoked.
                val event = p1 as UiEvent
                val close = p2 as Function0<*>
                if (event is AccountDeletionLoading) {
                    DocumentView(title, message, close, function, IndexedAction(26))
                } else {
                    null
                }
            }

            8 -> {
                val state = first as CardStateBase
                val formState = second as CardFormState
                val modifier = third as Modifier
                CardForm(state, formState, modifier, p1 as Composer, changedFlags(1))
                Unit
            }

            9 -> {
                val function = second as Function0<*>
                val state = first as CardStateBase
                val formState = third as CardFormState
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Two scaffold slots are remembered composable lambdas, each under its own
                    // constant key, so the same lambda objects are reused across recompositions.
                    // The function feeds one slot, and the card state together with the form state
                    // feeds the other.
                    ScaffoldLayout(
                        barsPadding(modifierCompanion), null,
                        rememberLambda(-90761930, ScreenSlot(13, function), composer), null, null, null, 0,
                        false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                        rememberLambda(-1264086033, SlotContent(23, state, formState), composer),
                        composer, 384, 12582912, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                val state = first as CardStateBase
                val painter = second as ImagePainter
                val function = third as Function0<*>
                CardHeader(state, painter, function, p1 as Composer, changedFlags(1))
                Unit
            }

            11 -> {
                val state = first as AddressSearchState
                val function = third as Function1<*, *>
                val function1 = second as Function1<*, *>
                AutocompleteAddress2(state, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            12 -> {
                val image = first as ImageContent
                val state = second as BannerState
                val modifier = third as Modifier
                Banner(image, state, modifier, p1 as Composer, changedFlags(1))
                Unit
            }

            13 -> {
                val viewModel = first as OrderRecapViewModel
                val sheetHost = second as SheetHost
                val function = third as Function0<*>
                // Maps each recap event to a dialog body wrapped in a RestartableLambda. The
                // RecapDialogContent calls differ in their trailing integer and in whether close
                // or viewModel comes first, so each pairing must stay as written. Events not
                // listed return null without calling close.
                val event = p1 as WebFlowEvent
                val close = p2 as Function0<*>
                when (event) {
                    is ClosableRecapEvent ->
                        RestartableLambda(RecapDialogContent(close, viewModel, 0), true, -1480889287)
                    is RecapNoticeEvent ->
                        RestartableLambda(RecapDialogContent(viewModel, close, 1), true, -1838327568)
                    is SheetActionEvent ->
                        RestartableLambda(SheetDialogContent(10, sheetHost, function, close), true, -1923137039)
                    is RecapWarningEvent ->
                        RestartableLambda(RecapDialogContent(close, viewModel, 2), true, -2007946510)
                    is SimpleCloseEvent ->
                        RestartableLambda(d0_2(5, close), true, -2092755981)
                    is RecapInfoEvent ->
                        RestartableLambda(RecapDialogContent(close, viewModel, 3), true, 2117401844)
                    is RecapRetryEvent ->
                        RestartableLambda(RecapDialogContent(viewModel, close, 4), true, 2032592373)
                    is RecapStatusEvent ->
                        RestartableLambda(DialogContent(viewModel, 18), true, 1947782902)
                    is DismissEvent -> {
                        // A dismiss event closes at once and yields no dialog content.
                        close.invoke()
                        null
                    }
                    is CloseOnlyEvent ->
                        RestartableLambda(d0_2(6, close), true, 1778163960)
                    else -> null
                }
            }

            14 -> {
                val sheetHost = first as SheetHost
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                a4_2.e(sheetHost, function, function1, p1 as Composer, changedFlags(9))
                Unit
            }

            15 -> {
                val viewModel = first as EditViewModel
                val runner = second as SubmitRunner
                val callbacks = third as EditCallbacks
                // For the edit screen, CloseEvent, DoneEvent and ExitEvent call close and return
                // null. The other listed events return a dialog body, and an unmatched event
                // returns null without calling close.
                val event = p1 as UiEvent
                val close = p2 as Function0<*>
                when (event) {
                    is ErrorEvent ->
                        RestartableLambda(EditDialogContent(event, callbacks, close, 0), true, 1107134336)
                    is InfoEvent ->
                        RestartableLambda(d0_2(7, close), true, -1045438537)
                    is NoticeEvent ->
                        RestartableLambda(d0_2(8, close), true, -942961544)
                    is ConfirmEvent ->
                        RestartableLambda(DialogContent(callbacks, 20), true, -840484551)
                    is CloseEvent -> {
                        close.invoke()
                        null
                    }
                    is DoneEvent -> {
                        close.invoke()
                        null
                    }
                    is ExitEvent -> {
                        close.invoke()
                        null
                    }
                    is ResetEvent -> {
                        // Put the screen back into its loading state before restarting the task.
                        val uiState = viewModel.uiState
                        // This compare-and-set loop rereads the current value and retries until
                        // the swap succeeds, so a concurrent write cannot make the reset get lost.
                        // Whatever value was there is replaced by the loading instance.
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(current, EditLoading.instance))
                        // The restarted work is launched in viewModelScope, so it is cancelled
                        // when the view model is cleared.
                        launchTask(viewModel.viewModelScope, null, null, ViewModelTask(viewModel, null, 13), 3)
                        // The dialog returned for a reset is built from the view model, not from
                        // the event.
                        RestartableLambda(DialogContent(viewModel, 21), true, 450584509)
                    }
                    is ValueSubmittedEvent -> {
                        val value = event.value
                        // Submission starts as soon as the event is mapped, before the returned
                        // dialog body is composed. That dialog receives the same runner along with
                        // the event.
                        runner.run(SubmitTask(runner, value, null, 0))
                        RestartableLambda(SubmitDialogContent(runner, event, close, callbacks, 4), true, 553061502)
                    }
                    is ExtraEvent ->
                        RestartableLambda(EditDialogContent(event, callbacks, close, 1), true, -225622593)
                    else -> null
                }
            }

            16 -> {
                val state = first as EditScreenState
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                EditScreen(state, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            17 -> {
                val errors = first as PasswordErrors
                val message = second as String
                val function = third as Function0<*>
                PasswordErrorMessageList(errors, message, function, p1 as Composer, changedFlags(1))
                Unit
            }

            18 -> {
                val strength = first as PasswordStrength
                val function = third as Function1<*, *>
                val function1 = second as Function1<*, *>
                PasswordStrengthSection(strength, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            19 -> {
                val modifier = first as Modifier
                val state = second as MutableValue
                val content = third as RestartableLambda
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The layout callback is remembered and built over the state holder captured
                    // in second. The box therefore reports layout changes into that holder through
                    // one stable callback.
                    var onLayout = composer.rememberedValue()
                    if (onLayout === empty) {
                        onLayout = StateWriter(state, 19)
                        composer.updateRememberedValue(onLayout)
                    }
                    val boxModifier = onLayoutChanged(modifier, onLayout as Function1<*, *>)
                    val policy = boxPolicy(Alignment.TopStart, true)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.localMap()
                    val materialized = composer.materializeModifier(boxModifier)
                    val factory = NodeSetters.factory
                    // Node emission follows a fixed order. A reusable node is started, created
                    // only while inserting and otherwise reused, and then given its measure
                    // policy, locals, key hash, init and modifier before any children are emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    setNodeHash(composer, keyHash, NodeSetters.setKeyHash)
                    applyNodeInit(composer, NodeSetters.init)
                    setNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The captured restartable content is emitted as the box's children.
                    boxContent(0, content, composer, true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val className = first as String
                val methodName = second as String
                val args = third as Array<Any?>
                val changed = p2 as Int
                val composer = p1 as Composer
                // Renders a preview by naming its class and method as strings. args supplies the
                // parameter values the preview method is invoked with.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Copying with the full length keeps every argument, so the preview method is
                    // invoked with all the values args holds.
                    invokePreviewComposable(className, methodName, composer, *Arrays.copyOf(args, args.size))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val function = first as Function0<*>
                val function1 = second as Function0<*>
                val controller = third as NavController
                NavigationHost(function, function1, controller, p1 as Composer, changedFlags(1))
                Unit
            }

            22 -> {
                val listState = first as LazyListState
                val function = second as Function0<*>
                val storeState = third as StateValue
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The store state is read from its holder each time this body runs, so the
                    // list uses the value current at that moment together with the captured list
                    // state.
                    StoreList(storeState.value as StoreListState, listState, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val state = first as StoreListState
                val scrollTarget = second as ScrollTarget
                val function = third as Function0<*>
                // Uses the same StoreList name as tag 22, but passes a ScrollTarget in the second
                // position and flags from changedFlags instead of p2.
                StoreList(state, scrollTarget, function, p1 as Composer, changedFlags(1))
                Unit
            }

            24 -> {
                val state = first as InfoState
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                InfoScreen(state, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            25 -> {
                val recapState = first as OrderRecapState
                val reference = second as FunctionReferenceImpl
                val function = third as Function0<*>
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The column modifier starts at full width and then adds padding built from
                    // the normal dimension resource, read twice through dimen, around a zero
                    // value.
                    val columnModifier = paddingMasked(
                        modifierCompanion.fillMaxWidth(1.0f), dimen(composer, R.dimen.normal), 0.0f,
                        dimen(composer, R.dimen.normal), 2
                    )
                    val policy = columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.localMap()
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = NodeSetters.factory
                    // Same emission order as tag 19. Here the children are the summary, a spacer,
                    // a divider and the actions row, and endNode closes the column after the last
                    // child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    setNodeValue(composer, policy, NodeSetters.setMeasurePolicy)
                    setNodeValue(composer, localMap, NodeSetters.setLocalMap)
                    setNodeHash(composer, keyHash, NodeSetters.setKeyHash)
                    applyNodeInit(composer, NodeSetters.init)
                    setNodeValue(composer, materialized, NodeSetters.setModifier)
                    OrderSummary(recapState, composer, 0)
                    DimenSpacer(R.dimen.normal, composer, 0)
                    SectionDivider(0, 1, composer, null)
                    // The actions row takes its order from recapState, the same state the summary
                    // above draws from. The captured function reference is cast back to Function0
                    // before being passed.
                    OrderActions(recapState.order, reference as Function0<*>, function, composer, 0)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val order = first as Order
                val reference = second as FunctionReferenceImpl
                val function = third as Function0<*>
                // The actions row on its own, with the order captured directly rather than read
                // from a recap state.
                OrderActions(order, reference as Function0<*>, function, p1 as Composer, changedFlags(1))
                Unit
            }

            27 -> {
                val config = first as RecapConfig
                val recapState = second as OrderRecapState
                val actions = third as RecapActions
                // This screen takes the flags and the composer before its data, unlike the other
                // branches in this switch.
                OrderRecapScreen(changedFlags(1), p1 as Composer, recapState, config, actions)
                Unit
            }

            28 -> {
                val infos = first as RegistrationInfos
                val function = second as Function0<*>
                // Unlike the other screen branches, the second callback here is a two-argument
                // function.
                val function1 = third as Function2<*, *, *>
                RegisterAccountScreen(infos, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }

            else -> {
                // Every unmatched tag lands here. A tag set by mistake therefore shows up as a
                // ClassCastException when these casts run, not as a missing branch.
                val state = first as LoyaltyState
                val function = second as Function0<*>
                val function1 = third as Function0<*>
                LoyaltyScreen(state, function, function1, p1 as Composer, changedFlags(1))
                Unit
            }
        }
    }
}
