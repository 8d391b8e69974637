/*
 * Packs up to five captured values and a case number into one Function1, so a single class can act
 * as many different callbacks; invoke casts the slots to the types its case expects and runs that
 * case on the argument. Cases sum prefetched item sizes, deliver a finished Deferred to a bridge
 * callback, build payment list sections, register a result launcher, draw a text cursor, route
 * screen events to handlers, fill an image target, consume scroll deltas and dispatch back stack
 * entries. The value put in each slot must have the type its case casts to, or invoke throws
 * ClassCastException. Cases 0, 10 and the final branch update Ref holders shared with the caller,
 * so their state carries over between calls.
 */
package app.callbacks

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewmodel.compose.CallbackAdapter
import app.actions.LinkFallback
import app.bridge.zipline.CancelCallback
import app.bridge.zipline.ResultCallback
import app.bridge.zipline.ScreenLambda
import app.bridge.zipline.ZiplineOwner
import app.brush.DrawBrush
import app.composition.ComposableContent
import app.consent2.OpenLinkEvent
import app.consent2.OpenRulesEvent
import app.consent2.OrderStepEvent
import app.consent2.ResetHourglassEvent
import app.consent2.ShowResetBirthdateErrorEvent
import app.contract.ResultContract
import app.coroutine.tasks.DeltaChecks
import app.coroutine.tasks.DragDelta
import app.coroutine.tasks.Orientation
import app.coroutine.tasks.ProfileStateHolder
import app.coroutine.tasks.ScrollLogic
import app.customtab.CustomTabState
import app.graphics2.CursorDrawScope
import app.holder.ImageLoader
import app.holder.ImageScreen
import app.holder.ImageTarget
import app.launcher.LauncherHolder
import app.lazy.content.CatalogItem
import app.lazy.ui.EffectDisposer
import app.lazy.ui.LazyMeasuredItem
import app.locals.CompositionLocals
import app.locals.SoftKeyboard
import app.navigation.BackStackEntry
import app.node.NodeLocals
import app.order.CancelOrderRequested
import app.payment.state.NoPaymentSelection
import payment.selection.PaymentSelection
import app.payment.ui.PaymentInstrumentRenderer
import app.payment.ui.PaymentMethodsScreens
import app.payment.ui.PaymentOptionRenderer
import app.payment.viewmodel.ContactSupportRequested
import app.payment.viewmodel.GuestSignInRequested
import app.payment.viewmodel.LoginRequested
import app.payment.viewmodel.SignUpRequested
import app.registry.ResultRegistry
import app.runtime.ResultCallbackState
import zipline.SerializedEvent
import app.setup.NavigatorStack
import app.textinput.compat.AnimationTypeKind
import app.textinput.compat.OffsetMapping
import app.textinput.compat.TextFieldValue
import app.ui.input.SelectionLayout
import app.ui.input.TextDensityConstants
import app.units.Rect2
import app.wallet.events.ZenvarelCardDeletionEvent
import app.wallet.events.DeleteCardEvent
import app.wallet.events.DorneVexAccountSelectionEvent
import valrovel.NavigateToDorneVexAccountDeletionEvent
import valrovel.NavigateToDorneVexAuthenticationEvent
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.isActive

/** Handles callbacks for a single case, selected by [caseIndex]. */
class EventDispatcher : Function1<Any?, Any?> {
    /**
     * Picks the branch of invoke: 0 to 3 and 5 to 10 have their own branches, and any other value
     * falls through to the back stack branch.
     */
    val caseIndex: Int
    /**
     * These slots have no fixed meaning; each case reads them by name and casts them to its own
     * types.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Every argument lands in the slot of the same name whatever its position, so the slot, not
     * the position, decides how invoke reads it.
     */
    constructor(first: Any?, second: Any?, third: Any?, fifth: Function<*>?, fourth: Function1<*, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
        this.fourth = fourth
    }

    /**
     * Like the other general constructors, only the parameter order and declared types differ; the
     * caller still chooses the case.
     */
    constructor(first: Any?, second: Any?, fourth: Function1<*, *>?, third: Any?, fifth: Function<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = fifth
    }

    /**
     * Always case 0. The second argument goes into third and the third into second, matching case
     * 0, which reads third as the running counter and second as the list whose size ends the
     * batch.
     */
    constructor(
        itemSizes: ArrayList<*>?,
        completedCount: Ref.IntRef?,
        itemsInLine: List<*>?,
        onPrefetchFinished: Function1<*, *>?,
        lineIndex: Int,
        measureResult: EnrichContinuation?,
    ) {
        this.caseIndex = 0
        this.first = itemSizes
        this.third = completedCount
        this.second = itemsInLine
        this.fourth = onPrefetchFinished
        this.fifth = measureResult
    }

    constructor(
        fourth: Function1<*, *>?,
        first: Function1<*, *>?,
        second: Function0<*>?,
        third: Function1<*, *>?,
        fifth: Function1<*, *>?,
    ) {
        // Always case 6, which reads first as the Zenvarel deletion handler and fourth as the
        // account selection handler.
        this.caseIndex = 6
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    /**
     * Needed because getCompleted and getCompletionExceptionOrNull in case 1 are experimental
     * coroutines APIs.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> run {
            val resultsDeferred = first as MutableList<Int>?
            val data = third as Ref.IntRef
            val restaurants = second as List<*>
            val onRestaurantsFetched = fourth as Function1<Any?, Any?>?
            val measurePolicy = fifth as EnrichContinuation
            val item = input as LazyMeasuredItem
            // A null placeable list counts as zero placeables, so the item adds a size of 0.
            val placeablesCount = item.placeables?.count() ?: 0
            // Sum the main-axis sizes of all placeables of the item.
            var mainAxisSize = 0
            for (index in 0 until placeablesCount) {
                // Each placeable size is a packed Long: vertical lists take the low 32 bits,
                // horizontal lists the high 32 bits; for 0x00000064000000C8 that gives 200
                // vertically and 100 horizontally.
                mainAxisSize += if (measurePolicy.orientation == Orientation.Vertical) {
                    ((item.placeables?.sizeAt(index) ?: 0L) and 0xffffffffL).toInt()
                } else {
                    ((item.placeables?.sizeAt(index) ?: 0L) shr 32).toInt()
                }
            }
            // Sizes are appended in callback order; with a null list nothing is kept and the
            // callback below is never called.
            resultsDeferred?.add(mainAxisSize)
            // The counter counts finished items: starting at 1 with three items, calls one and two
            // bump it to 2 and 3, and call three sees 3 == 3 and reports the whole list.
            if (data.element == restaurants.size) {
                if (onRestaurantsFetched != null && resultsDeferred != null) {
                    onRestaurantsFetched(RestaurantsListState(resultsDeferred))
                }
            } else {
                data.element++
            }
            Unit
        }
        1 -> run {
            val handle = first as CancelCallback
            val owner = second as ZiplineOwner
            val deferred = third as Deferred<*>
            val zipline = fourth as ResultCallback
            val onError = fifth as SerializedEvent
            // A null name skips removing the callback from the endpoint.
            val cancelName = handle.name
            if (cancelName != null)
                owner.endpoint.removeCallback(cancelName)
            // Both calls require the Deferred to be complete and throw IllegalStateException
            // otherwise; any exception, cancellation included, becomes a failed Result, and a
            // normal completion must already hold a Result.
            val result = deferred.getCompletionExceptionOrNull()?.let { Result.failure<Any?>(it) }
                ?: (deferred.getCompleted() as Result<Any?>)
            // Nothing is delivered once the endpoint scope is no longer active; the pending action
            // is set before onError or onResult runs, so it is already in place during the
            // callback.
            if (owner.endpoint.scope.isActive) {
                owner.endpoint.listener.pendingAction = ScreenLambda(owner, onError, result, 0)
                if (result.isFailure) {
                    // The !! holds because a failed Result always carries its exception.
                    zipline.onError(result.exceptionOrNull()!!)
                } else {
                    zipline.onResult(result.getOrNull())
                }
            }
            Unit
        }
        2 -> run {
            val selection = first as PaymentSelection
            val visibleBankCard = second as PaymentInstrument
            val onBankCardClick = fourth as Function1<*, *>
            val selectedSelection = third as PaymentSelection
            val onMobileMoneyClick = fifth as Function1<*, *>
            val container = input as LazyListScope
            val block = PaymentInstrumentRenderer(visibleBankCard, onBankCardClick, 0)
            // The instrument section is emitted before the method section, which fixes their order
            // in the list.
            PaymentMethodsScreens.instrumentSection(container, selection, false, ComposableContent(block, true, -1794101243))
            // Edit mode is on for any selection except NoPaymentSelection.
            val isEditMode = selection != NoPaymentSelection
            val block2 = PaymentOptionRenderer(0, onMobileMoneyClick)
            PaymentMethodsScreens.methodSection(container, isEditMode, selectedSelection, false, ComposableContent(block2, true, 466258566))
            Unit
        }
        3 -> run {
            val launcherHolder = first as LauncherHolder
            val registry = second as ResultRegistry
            val key = third as String
            val contract = fourth as ResultContract
            val onResultCallbackState = fifth as ResultCallbackState
            // Registers under key and stores the launcher in the holder.
            launcherHolder.launcher = registry.register(key, contract, CallbackAdapter(onResultCallbackState, 19))
            // Unlike the other cases, this branch returns a value: the EffectDisposer built around
            // the same holder.
            EffectDisposer(launcherHolder, 4)
        }
        5 -> run {
            val request = first as ImageLoader
            val picture = second as OffsetMapping
            val binary = third as TextFieldValue
            val textLayoutState = fourth as SelectionLayout
            val blendMode = fifth as DrawBrush
            val target = input as CursorDrawScope
            // Content is drawn first so the cursor line is painted over the text.
            target.drawContent()
            val contentDescription = request.alpha.value()
            // With alpha 0 the cursor is skipped entirely, so nothing below runs.
            if (contentDescription != 0f) {
                // The upper 32 bits of the selection are mapped from original to transformed text
                // before the layout is asked for a cursor rectangle.
                val indexedString = picture.originalToTransformed((binary.selection shr 32).toInt())
                val layoutResult = textLayoutState.layoutResult()
                val rect = if (layoutResult != null) {
                    layoutResult.layout.cursorRect(indexedString)
                } else {
                    // Without a layout result, a zero rectangle puts the cursor at the top-left
                    // with no height.
                    Rect2(0f, 0f, 0f, 0f)
                }
                // Thickness is floored to whole pixels with a minimum of 1: 2.6 px gives 2, 0.4 px
                // gives 1.
                val placeholderID = kotlin.math.floor(target.toPx(TextDensityConstants.cursorThickness).toDouble()).toFloat().let { if (it < 1f) 1f else it }
                val f = rect.left + placeholderID / 2
                // The field width comes from the high 32 bits of size read as float bits; the
                // cursor centre may not pass width minus half the thickness.
                val left = java.lang.Float.intBitsToFloat((target.size() shr 32).toInt()) - placeholderID / 2
                val right = if (f > left) left else f
                // Keep the cursor inside the field and align it to the pixel grid.
                val size = (if (right < placeholderID / 2) placeholderID / 2 else right).let { d ->
                    when {
                        // An odd width centred on a half pixel covers whole pixels: thickness 3 at
                        // 11.7 becomes 11.5 and spans 10 to 13; thickness 2 at 11.2 rounds to 11
                        // and spans 10 to 12.
                        placeholderID.toInt() % 2 == 1 -> kotlin.math.floor(d.toDouble()).toFloat() + 0.5f
                        else -> kotlin.math.round(d.toDouble()).toFloat()
                    }
                }
                // Each point packs x into the high 32 bits and y into the low 32 bits, giving a
                // vertical line from rect.top to rect.bottom at the aligned x.
                target.drawLine(blendMode, (java.lang.Float.floatToRawIntBits(rect.top).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(size).toLong() shl 32), (java.lang.Float.floatToRawIntBits(rect.bottom).toLong() and 0xffffffffL) or (java.lang.Float.floatToRawIntBits(size).toLong() shl 32), placeholderID, contentDescription)
            }
            Unit
        }
        6 -> run {
            val onZenvarelCardDeletion = first as Function1<Any?, Unit>
            val onDorneVexAuthentication = second as Function0<Unit>
            val onDorneVexAccountDeletion = third as Function1<Any?, Unit>
            val onDorneVexAccountSelection = fourth as Function1<Any?, Unit>
            val onBankCardDeletion = fifth as Function1<Any?, Unit>
            val event = input as CatalogItem
            // Events of any other type fall through and are ignored.
            when (event) {
                is DorneVexAccountSelectionEvent -> onDorneVexAccountSelection.invoke(event.account)
                is ZenvarelCardDeletionEvent -> onZenvarelCardDeletion.invoke(event.walletZenvarelCardToken)
                is NavigateToDorneVexAuthenticationEvent -> onDorneVexAuthentication()
                is NavigateToDorneVexAccountDeletionEvent -> onDorneVexAccountDeletion(event.account)
                is DeleteCardEvent -> onBankCardDeletion(event.walletCard)
            }
            Unit
        }
        7 -> run {
            val onNavigateLink = first as CustomTabState
            val link = second as String
            val onShowResetBirthdateError = third as () -> Unit
            val binding = fourth as Function1<Any?, Unit>
            val onResetHourglass = fifth as Function0<Unit>
            val binding2 = input as CatalogItem

            when (binding2) {
                // The rules event opens the captured link, while OpenLinkEvent opens its own url;
                // both use the same fallback.
                OpenRulesEvent -> onNavigateLink.open(link, LinkFallback(28))
                is OpenLinkEvent -> onNavigateLink.open(binding2.url, LinkFallback(28))
                ShowResetBirthdateErrorEvent -> onShowResetBirthdateError()
                ResetHourglassEvent -> onResetHourglass()
                is OrderStepEvent -> binding.invoke(binding2.orderStepDirection)
            }
            Unit
        }

        8 -> run {
            val recipientText = first as TextFieldValue
            val clickablePrefText = second as ImageScreen
            val firstClickablePrefTextColor = third as AnimationTypeKind
            val secondClickablePrefText = fifth as ScreenLambda
            val secondClickablePrefTextColor = fourth as Function1<Any?, Unit>
            val target = input as ImageTarget
            val textStyleMapper = clickablePrefText.node
            // Copies the captured values into the target on each call.
            target.value = recipientText
            target.type = firstClickablePrefTextColor
            target.screen = secondClickablePrefText
            target.callback = secondClickablePrefTextColor
            // When the node is null, first, second and view are all set to null.
            target.first = textStyleMapper?.primary
            target.second = textStyleMapper?.secondary
            target.view = if (textStyleMapper != null) {
                NodeLocals.currentValueOf(textStyleMapper, CompositionLocals.softKeyboard) as SoftKeyboard
            } else {
                null
            }
            Unit
        }
        9 -> run {
            val onLoginClick = first as Function0<Unit>
            val onSignUpClick = second as Function0<Unit>
            val onSignWithGuestClick = fourth as Function1<Any?, Unit>
            val onContactSupportClick = third as Function0<Unit>
            val onPaymentMethodsCancelOrderClick = fifth as Function0<Unit>
            val orderEvent = input as CatalogItem
            // Singleton events are matched by equality; GuestSignInRequested is matched by type
            // because it carries a payload; anything else is ignored.
            when {
                orderEvent == LoginRequested -> onLoginClick()
                orderEvent == SignUpRequested -> onSignUpClick()
                orderEvent is GuestSignInRequested -> onSignWithGuestClick(orderEvent.payload)
                orderEvent == ContactSupportRequested -> onContactSupportClick()
                orderEvent == CancelOrderRequested -> onPaymentMethodsCancelOrderClick()
            }
            Unit
        }
        10 -> run {
            val profile = first as ProfileStateHolder
            val upstreamErrorCount = second as Ref.ObjectRef<DragDelta>
            val nbRetries = third as Ref.FloatRef
            val block = fourth as ScrollLogic
            val totalErrorCount = fifth as Ref.BooleanRef
            val scrollOffset = input as Float
            // With no pending delta the branch returns false and leaves every Ref untouched.
            val id = ProfileStateHolder.nextDelta(profile.channel)
            if (id != null) {
                profile.consume(id)
                // Deltas add up across calls in the shared Ref.
                upstreamErrorCount.element = upstreamErrorCount.element.add(id)
                // The total offset is projected onto the scroll axis and reversed when needed.
                val length = block.reverseIfNeeded(block.axisValue(upstreamErrorCount.element.offset))
                nbRetries.element = length
                // Set to true when the projected length differs from this call's scrollOffset.
                totalErrorCount.element = !DeltaChecks.isZero(length - scrollOffset)
            }
            // Returns whether a delta was consumed.
            id != null
        }
        else -> run {
            val restored = first as Ref.BooleanRef
            val entries = second as ArrayList<BackStackEntry>
            val nextIndex = third as Ref.IntRef
            val dispatcher = fourth as NavigatorStack
            val onLoadImageListener = fifth as Bundle?
            val value = input as BackStackEntry

            // Marked as restored even when the entry is not in the list.
            restored.element = true
            // With nextIndex 0 and entries [A, B, C], entry B yields [A, B] and moves nextIndex to
            // 2; C then yields [C]. Calls must arrive in non-decreasing index order, or subList
            // throws.
            val foundIndex = entries.indexOf(value)
            // Entries from the last dispatched position up to and including this one.
            val reportingHook: List<BackStackEntry> =
                if (foundIndex != -1) {
                    val index = nextIndex.element
                    val lastIndex = foundIndex + 1
                    entries.subList(index, lastIndex).also { nextIndex.element = lastIndex }
                } else {
                    // An unknown entry gets an empty list, and nextIndex stays where it was.
                    emptyList<BackStackEntry>()
                }
            // Each dispatch passes the entry's destination, the bundle and the entries covered
            // since the last dispatch.
            dispatcher.dispatch(value.destination, onLoadImageListener, value, reportingHook)
            Unit
        }
    }
}
