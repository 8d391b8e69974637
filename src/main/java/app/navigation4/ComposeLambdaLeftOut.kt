// Left out of the build (build/left-out.txt): the first commit's lines that the built ComposeLambda.kt no longer
// holds (565 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ComposeLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 3247025a, 19a31374,
// 6747efc2, eed8c254, e6d4840a, afac9146, 4422f0fe, 8c40f278, 3dfaced0, cea61e95 and 2 earlier.
// What was dropped, and the proof: app.navigation4.ComposeLambda: every kind but else is created nowhere, or only
// by code that nothing reaches. A plain slip mended: its else branch checked CheckoutHandler's four events one
// place off (each check cast to one event and did the next one's work); the checks now name the events their bodies
// handle.
package app.navigation4
import android.content.ClipboardManager
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.ui.components.LaunchAction
import app.alignment.ModifierHolder
import common.lambdas.AnimationCanceller
import app.backaction.ClearStackFor
import app.backaction.CloseScreen
import app.backaction.DetailsFor
import app.backaction.DismissScreen
import app.bookings.cancel.CancelBookingNavigation
import app.bookings.history.HistoryContentLambda
import app.cart.ui.CartItemRenderer
import app.compose.ScreenContentLambda
import app.compose.screens.ComposeState
import app.coroutines.AnimationController
import coroutines.AsyncScheduler
import coroutines.CoroutineScopeOwner
import app.ui2.DeepLinkHandler
import app.directions.DestinationDirections
import app.graphics2.DrawScope
import app.dallebex.DalleBexArgs
import app.renlato.DalleBexNavigation
import app.handlers.SpecialEffectsUtil
import app.events.UiEvent
import app.ui.wrappers.FilterState
import app.gestures.AnimationSpecHolder
import app.gestures.AnimationState
import app.coroutine.tasks.Orientation
import app.coroutine.tasks.ProfileState
import app.gestures.ScrollConfig
import app.gestures.ScrollerState
import app.geometry.SizeValue
import app.input.PointerEvent
import app.insets.CounterHolder
import app.items.ItemModel
import app.launch.ScopeLauncher
import app.layout.MeasureScopeLayout
import app.layout.Placeable
import app.navigation4.ScreenContentNode
import app.catalog.detail.ObserverRemover
import app.events2.LifecycleEventHandler
import app.lists.ItemContentType
import app.ui.lambda.ListItemRenderer
import app.menu.MenuBuilder
import app.menu.handlers.MenuClickHandler
import app.menu.items.ActionBundle
import app.menu.items.CatalogItem
import app.textmenu.PlaceholderItem
import app.navgraph.NavGraphComposables
import app.navigation.NavBackStackEntry
import app.navigation.NavDirections
import app.navigation.NavGraphBuilder
import app.navigation.NavigateToDestination
import app.navigation.NavigationOptions
import app.observers.LifecycleObserverHolder
import app.offers.OfferActionCallback
import app.offers.dismiss.OfferDismissCallback
import app.exclusivity.reward.ClipboardChangeListener
import app.exclusivity.reward.ExclusivityRewardComposables
import app.coroutine.tasks.ProfileStateHolder
import app.restaurant.events.ConfirmRestaurantChange
import app.results.ResultLauncher
import app.compose.screens.MutableState
import app.runtime.State
import app.runtime.ValueState
import app.screens.PhoneNumberRoute
import app.screens.findNavController
import app.scroll.ConsentLaunch
import app.scroll.ScrollSpec
import app.scroller.ScrollerLayout
import app.providers.ServiceCaller
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsReceiver
import app.settings.UserSettings
import parcel.creators.ScreenNavigator
import app.textmenu.TextContextMenuItem
import app.text.range.TextRanges
import app.text.selection.ClipboardActionTask
import ui.selection2.NavigationHost
import app.text.selection.SelectionAction
import app.text.transform.PasswordTransformation
import app.navigation4.ScreenSnapshot
import app.uievents.ScreenEvent
import app.engagement.VehiclesState
import app.widgets.ActionInfo
import app.widgets.ConsentCompletion
import app.widgets.ConsentController
import app.screens.NavigationAction
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.internal.measurement.SelectionGestureHandler
import kotlin.math.roundToInt
class ComposeLambda(
) : (Any?) -> Any? {
    /**
     * Builds kind 8. spec is not stored; only lastValue, animationState and velocity are kept.
     */
    constructor(
        lastValue: Ref.FloatRef,
        animationState: AnimationState,
        velocity: Ref.FloatRef,
        spec: AnimationSpecHolder
    ) : this(lastValue, animationState, velocity, 8)
    /**
     * Builds kind 7. config is dropped, and animationController and profileState land in arg2 and
     * arg3, matching the casts in that branch.
     */
    constructor(
        scrollerState: ScrollerState,
        config: ScrollConfig,
        animationController: AnimationController,
        profileState: ProfileState
    ) : this(scrollerState, animationController, profileState, 7)
    /**
     * Builds kind 10. entry goes to arg2 and fragment to arg3, the reverse of the parameter order;
     * that branch reads them the same way.
     */
    constructor(
        handler: DeepLinkHandler,
        entry: NavBackStackEntry
    ) : this(handler, entry, fragment, 10)
    /**
     * p1 is the call argument and its type also depends on kind. Branches without their own return
     * yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val self = this.arg1 as ScreenNavigator
                val entry = this.arg2 as NavBackStackEntry
                val entryState = this.arg3 as EntryStateHolder
                // The entry is added to the navigator before the snapshot is built, so the
                // snapshot is created with it already present.
                self.add(entry)
                return ScreenSnapshot(entryState, entry, self, 2)
            }
            1 -> {
                val navigationOptions = this.arg1 as NavigationOptions
                val animationBookingViewModel = this.arg2 as AnimationBookingViewModel
                val onBack = this.arg3 as () -> Unit
                val builder = p1 as NavGraphBuilder
                val content = HistoryContentLambda(animationBookingViewModel, onBack, navigationOptions, 1)
                // Registers the history screen and the cancel dialog on the builder passed in p1.
                // navigateUp and confirmCancellation are bound to the captured instances, not
                // looked up later.
                NavGraphComposables.composableWithDefaultTransition(
                    builder,
                    "animationBookingsHistory",
                    null,
                    ScreenContentLambda(content, true, 829696149),
                    254
                )
                CancelBookingNavigation.addCancelDialog(
                    builder,
                    navigationOptions::navigateUp,
                    animationBookingViewModel::confirmCancellation,
                    4
                )
            }
            2 -> {
                val handleBack = this.arg1 as (Any?) -> Unit
                val handleBack2 = this.arg2 as () -> Unit
                val handleBack3 = this.arg3 as (Any?) -> Unit
                val event = p1 as UiEvent
                // CloseScreen and DismissScreen both run the same no-argument callback. Any other
                // UiEvent is ignored.
                when (event) {
                    is ClearStackFor -> {
                        handleBack.invoke(event.bundle)
                    }
                    is CloseScreen -> {
                        handleBack2.invoke()
                    }
                    is DetailsFor -> {
                        handleBack3.invoke(event.save)
                    }
                    is DismissScreen -> {
                        handleBack2.invoke()
                    }
                }
            }
            3 -> {
                val owner = this.arg1 as LifecycleOwner
                val lifecycleObserver = this.arg2 as LifecycleObserverHolder
                val listener = this.arg3 as ResultListener
                // The observer is added before its listener is set. The returned ObserverRemover
                // holds the same owner and observer.
                owner.lifecycle.addObserver(lifecycleObserver)
                lifecycleObserver.setListener(listener)
                return ObserverRemover(13, owner, lifecycleObserver)
            }
            4 -> {
                val self = this.arg1 as SelectionGestureHandler
                val serviceCaller = this.arg2 as ServiceCaller
                val booleanRef = this.arg3 as Ref.BooleanRef
                val pointerEvent = p1 as PointerEvent
                val startOffset = pointerEvent.startOffset
                val node = self.currentNode as NavigationHost
                var shown = false
                // The menu is shown only for a visible node with non-empty text and a layout path.
                // Only then is the pointer event cancelled and booleanRef set, so the caller can
                // tell that the gesture was taken.
                if (node.isVisible && node.value.annotatedString.text.length != 0) {
                    val layout = node.layout
                    if (layout != null && layout.path != null) {
                        self.show(node.value, startOffset, false, serviceCaller)
                        shown = true
                    }
                }
                if (shown) {
                    pointerEvent.cancel()
                    booleanRef.element = true
                }
            }
            5 -> {
                val self = this.arg1 as NavigationHost
                val scope = this.arg2 as CoroutineScopeOwner
                val context = this.arg3 as Context
                val bundle = p1 as MenuBuilder
                val contextItems = bundle.items
                // contextItems and orderList are the same list, so the placeholder is added once
                // before the actions and once after them.
                val orderList = bundle.items
                val endOfMenu = PlaceholderItem.EMPTY
                contextItems.add(endOfMenu)
                // Cut needs a non-collapsed selection, an editable field, no password
                // transformation and a clipboard. Copy has the same rule but does not require the
                // field to be editable.
                val isCutVisible = !TextRanges.isCollapsed(self.value.selection) && self.isEditable &&
                        self.visualTransformation !is PasswordTransformation && self.clipboard != null
                // The task, launcher and handler are built even when the item stays hidden.
                val cutTask = ClipboardActionTask(self, null, 1)
                val cutLauncher = ScopeLauncher(scope, cutTask)
                val cutResources = context.resources
                val cutHandler = MenuClickHandler(cutLauncher, null, 4)
                if (isCutVisible) {
                    val cutText = cutResources.getString(android.R.string.cut)
                    orderList.add(
                        CatalogItem(
                            cutText,
                            cutHandler,
                            android.R.attr.actionModeCutDrawable,
                            ActionBundle.CUT
                        )
                    )
                }
                val isCopyVisible = !TextRanges.isCollapsed(self.value.selection) &&
                        self.visualTransformation !is PasswordTransformation && self.clipboard != null
                val copyTask = ClipboardActionTask(self, null, 2)
                val copyLauncher = ScopeLauncher(scope, copyTask)
                val copyResources = context.resources
                val copyHandler = MenuClickHandler(copyLauncher, null, 4)
                if (isCopyVisible) {
                    val copyText = copyResources.getString(android.R.string.copy)
                    orderList.add(
                        CatalogItem(
                            copyText,
                            copyHandler,
                            android.R.attr.actionModeCopyDrawable,
                            ActionBundle.COPY
                        )
                    )
                }
                // Paste does not depend on the selection: it needs an editable field, canPaste set
                // to true and a clipboard.
                val isPasteVisible = self.isEditable && (self.canPaste.value as Boolean) && self.clipboard != null
                val pasteTask = ClipboardActionTask(self, null, 3)
                val pasteLauncher = ScopeLauncher(scope, pasteTask)
                val pasteResources = context.resources
                val pasteHandler = MenuClickHandler(pasteLauncher, null, 4)
                if (isPasteVisible) {
                    val pasteText = pasteResources.getString(android.R.string.paste)
                    orderList.add(
                        CatalogItem(
                            pasteText,
                            pasteHandler,
                            android.R.attr.actionModePasteDrawable,
                            ActionBundle.PASTE
                        )
                    )
                }
                // Select all is hidden only when the selection already spans the whole text, for
                // example 5 of 5 characters selected.
                val isSelectAllVisible =
                    TextRanges.length(self.value.selection) != self.value.annotatedString.text.length
                val selectAllCheck = SelectionAction(self, 0)
                val selectAllAction = SelectionAction(self, 1)
                val selectAllResources = context.resources
                val selectAllHandler = MenuClickHandler(selectAllAction, selectAllCheck, 4)
                if (isSelectAllVisible) {
                    val selectAllText = selectAllResources.getString(android.R.string.selectAll)
                    orderList.add(
                        CatalogItem(
                            selectAllText,
                            selectAllHandler,
                            android.R.attr.actionModeSelectAllDrawable,
                            ActionBundle.SELECT_ALL
                        )
                    )
                }
                // Autofill is offered only in an editable field with a collapsed selection, that
                // is, a bare caret.
                val isAutofillVisible = self.isEditable && TextRanges.isCollapsed(self.value.selection)
                val autofillAction = SelectionAction(self, 2)
                val autofillResources = context.resources
                val autofillHandler = MenuClickHandler(autofillAction, null, 4)
                if (isAutofillVisible) {
                    val autofill = TextContextMenuItem.Autofill
                    val autofillText = autofillResources.getString(autofill.titleResource)
                    orderList.add(
                        CatalogItem(
                            autofillText,
                            autofillHandler,
                            autofill.iconAttr,
                            autofill.key
                        )
                    )
                }
                orderList.add(endOfMenu)
            }
            6 -> {
                val self = this.arg1 as ScreenContentNode
                val scrollSpec = this.arg2 as ScrollSpec
                val placeable = this.arg3 as Placeable
                val measureScopeLayout = p1 as MeasureScopeLayout
                // In the vertical case the offset comes from converting the target value;
                // otherwise range() is used.
                val offset = if (self.isVertical()) {
                    scrollSpec.state.offsetConverter().toOffset((scrollSpec.state.target as ValueState).value)
                } else {
                    scrollSpec.state.range()
                }
                val orientation = scrollSpec.orientation
                // The offset applies only to the axis that matches the orientation. For example,
                // horizontal with offset 12.6 places at (13, 0).
                val x = if (orientation == Orientation.Horizontal) offset else 0.0f
                val y = if (orientation == Orientation.Vertical) offset else 0.0f
                MeasureScopeLayout.placeRelative(measureScopeLayout, placeable, x.roundToInt(), y.roundToInt())
            }
            7 -> {
                val self = this.arg1 as ScrollerState
                val animationController = this.arg2 as AnimationController
                val profileState = this.arg3 as ProfileState
                val delta = p1 as Float
                // The delta is negated unless the state is reversed. The consumed amount is mapped
                // back with the same sign so it can be compared with delta.
                val direction = if (self.reverse) 1.0f else -1.0f
                val directedDelta = direction * delta
                val scrollLogic = self.state
                val offset = scrollLogic.reverseIfNeeded(scrollLogic.toOffset(directedDelta))
                val targetLogic = profileState.state
                val consumed = scrollLogic.toFloat(
                    scrollLogic.reverseIfNeeded(targetLogic.scrollBy(targetLogic.scope, offset, 1))
                ) * direction
                // If less than the full delta was consumed, for example 3 of 10, the running
                // animation is cancelled.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    animationController.cancel(
                        AsyncScheduler.cancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
            }
            8 -> {
                val lastValue = this.arg1 as Ref.FloatRef
                val animationState = this.arg2 as AnimationState
                val velocity = this.arg3 as Ref.FloatRef
                val animateTo = p1 as AnimationCanceller
                // The step is the change since the previous frame. lastValue is updated only after
                // the step is computed, so the next frame measures from this one.
                val value = (animateTo.current.value as Number).toFloat() - lastValue.element
                val v = animationState.decay(value)
                lastValue.element = (animateTo.current.value as Number).toFloat()
                velocity.element = (animateTo.animation.block.invoke(animateTo.argument) as Number).toFloat()
                // The animation is cancelled when the decay result strays more than 0.5 from the
                // step. For example, a step of 10 with a result of 9.2 differs by 0.8, which
                // cancels.
                if (Math.abs(value - v) > 0.5f) {
                    animateTo.cancel()
                }
            }
            9 -> {
                val phoneNumberState = this.arg1 as ItemModel
                val resultLauncher = this.arg2 as ResultLauncher
                val onDismiss = this.arg3 as () -> Unit
                val content = p1 as UserSettings
                // content is passed before onDismiss, which differs from the order of the captured
                // arguments.
                PhoneNumberRoute(
                    phoneNumberState,
                    resultLauncher,
                    content,
                    onDismiss,
                )
            }
            10 -> {
                val self = this.arg1 as DeepLinkHandler
                val fragment = this.arg3 as Fragment
                val entry = this.arg2 as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                val tags = self.tags
                // The observer is attached only with a non-null owner, a fragment tag not already
                // listed in tags, and a view lifecycle at least CREATED. viewLifecycleOwner throws
                // if the fragment has no view.
                val isTagged = tags.any { it.first == fragment.tag }
                if (owner != null && !isTagged) {
                    val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (viewLifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        viewLifecycle.addObserver(self.observerFactory.invoke(entry) as LifecycleObserver)
                    }
                }
            }
            11 -> {
                val phoneState = this.arg1 as MutableState<String>
                val phoneState3 = this.arg2 as MutableState<Boolean>
                val phoneState2 = this.arg3 as State<String>
                val newPhone = p1 as String
                // Input longer than 60 characters is dropped entirely, not truncated. The flag is
                // true only when both values are non-blank.
                if (newPhone.length <= 60) {
                    phoneState.value = newPhone
                    phoneState3.value = !phoneState2.value.isBlank() &&
                            !phoneState.value.isBlank()
                }
            }
            12 -> {
                // Kinds 12 and 13 pass the captured values and p1 through unchanged, and any of
                // them may be null.
                return UserJavascriptInterfaceBase.j(
                    this.arg1 as Int?,
                    this.arg2 as Month?,
                    this.arg3 as Int?,
                    p1 as BrazeUser?
                )
            }
            13 -> {
                return UserJavascriptInterfaceBase.l(
                    this.arg1 as String?,
                    this.arg2 as Double?,
                    this.arg3 as Double?,
                    p1 as BrazeUser?
                )
            }
            14 -> {
                val listState = this.arg1 as FilterState
                val itemRenderer = this.arg2 as (Any?) -> Unit
                val addOnClick = this.arg3 as () -> Unit
                val scope = p1 as LazyListScope
                val items = listState.items
                val size = items.size
                val contentType = ItemContentType(items, 23)
                val renderer = ListItemRenderer(9, items, itemRenderer)
                // Items are emitted without keys.
                scope.items(
                    size,
                    null,
                    contentType,
                    ScreenContentLambda(renderer, true, 802480018)
                )
                // The add row appears only while there are fewer than 5 items: 4 items show it, 5
                // hide it.
                if (listState.items.size < 5) {
                    val addLambda = AddLambda(25, addOnClick)
                    scope.item(
                        content = ScreenContentLambda(addLambda, true, 1168842763)
                    )
                }
            }
            15 -> {
                val self = this.arg1 as CoroutineScopeOwner
                val consentController = this.arg2 as ConsentController
                val onDismiss = this.arg3 as () -> Unit
                val targetEdge = p1 as Float
                // Launches the consent work toward targetEdge in the owner's scope.
                // ConsentCompletion is attached to the returned job, so it runs when that job
                // ends.
                AsyncScheduler.launch(
                    self, null, null, ConsentLaunch(
                        consentController,
                        targetEdge,
                        null,
                        2
                    ), 3
                ).invokeOnCompletion(ConsentCompletion(consentController, onDismiss, 1))
            }
            16 -> {
                val self = this.arg1 as ComposeState<Any>
                val counterHolder = this.arg2 as CounterHolder
                val modifierHolder = this.arg3 as ModifierHolder
                val cullRect = p1 as DrawScope
                // width in the high 32 bits, height in the low 32 bits
                val packedSize = (self.get() as SizeValue).packedValue
                val chipWidth = Float.fromBits((packedSize shr 32).toInt())
                // A zero or negative chip width draws without any clip.
                if (chipWidth > 0.0f) {
                    val padSide = cullRect.toPx(ActionInfo.spacing)
                    val startPadding = cullRect.toPx(counterHolder.offset(cullRect.layoutDirection))
                    val endPadding = cullRect.toPx(counterHolder.end(cullRect.layoutDirection))
                    val chipStart = modifierHolder.align(
                        chipWidth.roundToInt(),
                        (Float.fromBits((cullRect.size shr 32).toInt()) - startPadding - endPadding).roundToInt(),
                        cullRect.layoutDirection
                    ) + startPadding
                    // The clip spans the chip plus padSide on each side, clamped to [0,
                    // fullWidth], and vertically from -h/2 to h/2. For example, a chip starting at
                    // 20 with width 40 and padSide 8 gives a center at 40 and a clip from 12 to
                    // 68.
                    val divisor = 2.0f
                    val halfChip = chipWidth / divisor
                    val chipCenter = chipStart + halfChip
                    val clipStart = chipCenter - halfChip - padSide
                    val scrollOffsetStart = if (clipStart < 0.0f) 0.0f else clipStart
                    val clipEnd = chipCenter + halfChip + padSide
                    val fullWidth = Float.fromBits((cullRect.size shr 32).toInt())
                    val scrollOffsetEnd = if (clipEnd > fullWidth) fullWidth else clipEnd
                    val chipHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    val clipTop = -chipHeight / divisor
                    val clipBottom = chipHeight / divisor
                    val drawContext = cullRect.drawContext
                    val previousSize = drawContext.size()
                    // The canvas is saved before clipping, and the finally block restores it even
                    // if flush throws.
                    drawContext.canvas().save()
                    try {
                        drawContext.transform().clipRect(
                            scrollOffsetStart,
                            clipTop,
                            scrollOffsetEnd,
                            clipBottom,
                            0
                        )
                        cullRect.flush()
                    } finally {
                        SpecialEffectsUtil.resetAndSeek(drawContext, previousSize)
                    }
                } else {
                    cullRect.flush()
                }
            }
            17 -> {
                val owner = this.arg1 as LifecycleOwner
                val main = this.arg2 as (Any?) -> Unit
                val onDispose = this.arg3 as () -> Unit
                val lifecycleAware = LifecycleEventHandler(1, main)
                // The observer is registered before returning. The snapshot keeps onDispose, the
                // owner and that observer together.
                owner.lifecycle.addObserver(lifecycleAware)
                return ScreenSnapshot(onDispose, owner, lifecycleAware, 3)
            }
            18 -> {
                val label = this.arg1 as String
                val scope = this.arg2 as CoroutineScopeOwner
                val render = this.arg3 as NavigationAction
                val receiver = p1 as SemanticsReceiver
                val action = LaunchAction(scope, render, 2)
                // Sets the click accessibility action, using label as its label and launching
                // render in scope.
                receiver.set(SemanticsActions.onClick, AccessibilityAction(label, action))
            }
            19 -> {
                val node = this.arg1 as ScreenContentNode
                val scrollerLayout = this.arg2 as ScrollerLayout
                val placeable = this.arg3 as Placeable
                val placementScope = p1 as MeasureScopeLayout
                val offset = if (node.isVertical()) {
                    scrollerLayout.state.lookaheadConverter()
                        .toLookaheadOffset((scrollerLayout.state.target as ValueState).value)
                } else {
                    scrollerLayout.state.range()
                }
                val orientation = scrollerLayout.orientation
                val x = if (orientation == Orientation.Horizontal) {
                    offset
                } else {
                    0.0f
                }
                val y = if (orientation != Orientation.Vertical) {
                    0.0f
                } else {
                    offset
                }
                // isPlacing is true only for the duration of this single place call.
                placementScope.isPlacing = true
                placementScope.place(placeable, x.roundToInt(), y.roundToInt(), 0.0f)
                placementScope.isPlacing = false
            }
            20 -> {
                val vehiclesState = this.arg1 as VehiclesState
                val itemRenderer = this.arg2 as (Any?) -> Unit
                val addOnClick = this.arg3 as () -> Unit
                val scope = p1 as LazyListScope
                val vehicles = vehiclesState.vehicles
                val size = vehicles.size
                val contentType = ItemContentType(vehicles, 25)
                val renderer = CartItemRenderer(vehicles, vehiclesState, itemRenderer, 4)
                scope.items(
                    size,
                    null,
                    contentType,
                    ScreenContentLambda(renderer, true, 802480018)
                )
                // The add row is hidden once hasMaxVehicles is true, whatever the list size.
                if (!vehiclesState.hasMaxVehicles) {
                    val addLambda = AddLambda(27, addOnClick)
                    scope.item(
                        content = ScreenContentLambda(addLambda, true, 1309783743)
                    )
                }
            }
            21 -> {
                val cm = this.arg1 as ClipboardManager
                val onChange = this.arg2 as (Any?) -> Unit
                val expectedText = this.arg3 as String
                val listener = ClipboardChangeListener(onChange, cm, expectedText)
                // The listener is registered before the initial read, so a change between the two
                // is still reported. onChange first receives whether the current clipboard text
                // equals expectedText.
                cm.addPrimaryClipChangedListener(listener)
                onChange.invoke(ExclusivityRewardComposables.readClipboardText(cm) == expectedText)
                return ObserverRemover(20, cm, listener)
            }
            else -> {
                val action = p1 as ScreenEvent
                // SelectCategoryAction and GoToDalleBexSelection navigate directly. Only the last
                if (action is SelectCategoryAction) {
                    DalleBexNavigation.openDalleBexSelection(self, ProfileStateHolder.DEFAULT)
                } else if (action is GoToDalleBexSelection) {
                    if (category == null) {
                        DalleBexNavigation.openCatalog(self)
                    } else {
                        DalleBexNavigation.openCategory(self, category)
                    }
                } else {
                    if (action is ShowClearCartConfirmationDialog) {
                        val onCleared = action.onCleared
                        // Without onCleared, the offer opens with no callbacks and no offer.
                        if (onCleared != null) {
                            val offer: ProductOffer? = action.offer
                            DalleBexNavigation.openProductOffer(
                                self,
                                OfferActionCallback(5, onCleared),
                                OfferDismissCallback(15),
                                null,
                                8
                            )
                        } else {
                            DalleBexNavigation.openProductOffer(self, null, null, null, null, 15)
                        }
                        // selection with the action's origin.
                        directions = DestinationDirections(DalleBexArgs(false, action.origin))
                    } else if (action is ConfirmRestaurantChange) {
                        pendingAction.element = action.pendingAction
                        directions = NavigateToDestination(R.id.action_global_confirmChangeRestaurantFragment)
                    }
                }
            }
        }
    }
}
