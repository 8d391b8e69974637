/*
 * Packs many small zero-argument callbacks into one class. Each instance keeps three untyped
 * captured values and a case number, and invoke casts those values to whatever that case expects
 * before running its body. Most cases wire UI events to state changes, coroutine launches,
 * navigation or permission flows. The rest forward the three values straight to another function,
 * apply lazy-list or scroll bookkeeping, or write worker progress inside a database transaction.
 * Nothing is shared between instances; a mismatch between the case number and the captured values
 * only shows up as a ClassCastException when invoke runs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.compose.screens

import android.content.Context
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.work.impl.WorkDatabase_Impl
import animation.booking.ui.AnimationBookingNavigation
import bounds.BoundsProvider
import app.callbacks.StateLambda
import ui.payment.card.ErrorDismissHandler
import catalog.CatalogItem
import checks.Preconditions
import app.choice2.ChildChoiceViewModel
import app.choice2.TrackerFactoryHolder
import com.braze.configuration.CachedConfigurationProvider
import com.braze.models.inappmessage.IInAppMessage
import app.ui.components.DeliveryCguParams
import app.ui.components.SuspendDispatchLambda
import app.ui.components.SuspendInvokeAction
import content.LazyContentEntry
import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import app.customtab.CustomTabLauncher
import app.flow.DispatchSuspendLambda
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import geometry.Size2
import app.ui.input.SwitchLambda
import items.LazyItem
import items.LazyItems
import items.LazyItemsResult
import app.permission.PermissionRequest
import domain.loyalty.rewards.OpenRewardRetrieval
import androidx.navigation.NavArgs
import app.navigation2.ActivityResultLauncher
import org.json.JSONObject
import permissions.ItemModel
import permissions.PermissionStatusUtils
import platform.LocalContext
import fr.rallelix.mcdplus.data.dto.locality.Bounds
import app.register.ViewUtilsKt
import rewards.RewardOrderRef
import app.ui3.PhoneAndPermissionScreens
import scrolling.BringIntoViewNode
import selection.SelectionLookup
import selection.SelectionSnapshot
import app.coroutines4.BottomSheetController
import androidx.compose.material3.TooltipState as InputBlocker
import sources.ComposeResult
import sources.ComposeSource
import sync.CancelHandle
import sync.CounterHolder
import app.coroutine.tasks.DeviceFeatures
import tasks.TaskEntry
import tasks.TaskRunner
import tasks.TaskState
import vectors.ItemVector
import workcore.ProgressData
import app.work.core.WorkLogger
import app.dispatch6.ProgressHolder
import workdb.ProgressInsertAdapter
import workprogress.WorkProgressUpdater
import java.util.UUID
import kotlin.jvm.internal.Ref
import androidx.compose.material3.SheetValue

/**
 * Function object holding three captured values and a case number; the meaning and expected type
 * of first, second and third depend entirely on caseId, and invoke returns whatever the chosen
 * case produces (Unit, a built value, a Boolean, null or a forwarded result).
 */
internal class LambdaDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val caseId: Int,
) : () -> Any? {

    /**
     * Secondary constructor that always selects case 0; the marker argument is accepted but not
     * stored, so it has no effect on what invoke does.
     */
    constructor(viewModel: CheckoutViewModel, snapshot: SelectionSnapshot, pendingState: PendingState, marker: Marker)
        : this(viewModel, snapshot, pendingState, 0)

    /**
     * Picks one branch by caseId and casts the captured values on every call, so the values are
     * read afresh each time the lambda is invoked.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // Saves the selection snapshot, pendingState, ints, intMap and the selection flag,
            // installs the new values, and restores each one in nested finally blocks in reverse
            // order, so every field gets back its earlier value whether the inner block returns or
            // throws.
            0 -> with(first as CheckoutViewModel) {
                val newSnapshot = second as SelectionSnapshot
                val newPendingState = third as PendingState
                val currentSelection = selection
                val previousSnapshot = currentSelection.snapshot
                currentSelection.snapshot = newSnapshot
                val previousPendingState: PendingState?
                try {
                    previousPendingState = pendingState
                    val previousInts = ints
                    val previousIntMap = intMap
                    // ints and intMap are cleared only for the duration of the inner block; the
                    // finally at the end of it puts the saved references back.
                    ints = null
                    intMap = null
                    try {
                        pendingState = newPendingState
                        val previousFlag = currentSelection.flag
                        currentSelection.flag = false
                        try {
                            throw NullPointerException()
                        } finally {
                            currentSelection.flag = previousFlag
                        }
                    } finally {
                        pendingState = previousPendingState
                        ints = previousInts
                        intMap = previousIntMap
                    }
                } finally {
                    currentSelection.snapshot = previousSnapshot
                }
            }

            // Forwards the three captured values, cast to the parameter types, and returns that
            // call's result unchanged.
            1 -> DropUnlessLifecycleKt.a(
                first as LifecycleOwner,
                second as Lifecycle.State,
                third as () -> Any?,
            )

            2 -> {
                val coordinates = first as CoordinatesDto?
                val measure = second as LazyItemMeasure
                val lookup = third as SelectionLookup
                // When coordinates are given, scrolls so that their index becomes the offset; for
                // example index 7 with offset 3 scrolls by 4.
                if (coordinates != null) {
                    measure.scrollBy(measure.indexOf(coordinates) - measure.offset)
                }
                val visibleItems = LazyItems.window(measure, null, measure.offset, null)
                // Key of the first visible item, or null when the window is empty; that key drives
                // the lookup below.
                val key: Int? = (visibleItems.firstOrNull() as LazyItem?)?.key
                var items = lookup.lookup(key)
                // Rotates the looked-up list: with items [A, B, C] the result is [B, C, A'], where
                // A' keeps A's index and carries the visible key. Nothing changes when the key is
                // null or the lookup is empty.
                if (key != null && !items.isEmpty()) {
                    val firstItem = items.first() as LazyItem
                    val remaining = items.drop(1)
                    items = remaining.plus(listOf(LazyItem(firstItem.index, null, key)))
                }
                // The result is the rearranged lookup items followed by the visible window.
                LazyItemsResult(items.plus(visibleItems))
            }

            3 -> {
                // The selector and range lambdas are read from their states and the count from the
                // provider at invocation time, so the entry reflects the latest values rather than
                // those present when this lambda was created.
                val selectorState = first as MutableState<*>
                val rangeState = second as MutableState<*>
                val countProvider = third as () -> Any?
                val selector = selectorState.value as Function4<*, *, *, *, *>
                val rangeOf = rangeState.value as Function1<*, *>
                val count = (countProvider() as Number).toInt()
                LazyContentEntry(
                    count,
                    rangeOf,
                    selector,
                )
            }

            4 -> {
                val onClick = first as () -> Any?
                val scope = second as CoroutineScopeOwner
                val pressed = third as MutableState<Boolean>
                // Marks the button pressed before running onClick, then launches a coroutine that
                // receives the same state.
                pressed.value = true
                onClick()
                CoroutineLauncher.launch(scope, null, null, DispatchSuspendLambda(pressed, null, 18), 3)
                Unit
            }

            5 -> {
                val source = first as ComposeSource
                val block = second as (Any?, Any?) -> Any?
                ComposeResult(source.target, block, third)
            }

            6 -> {
                val node = first as BringIntoViewNode
                val relativeRect = BringIntoViewNode.relativeBounds(
                    node,
                    second as NodeCoordinator,
                    third as BoundsProvider,
                )
                // A null relative rect means there is nothing to bring into view, and null is
                // returned as the result.
                if (relativeRect == null) {
                    null
                } else {
                    val requester = node.requester
                    // A zero requester size is the situation the message describes, a requester
                    // used before its parents are placed.
                    if (Size2.isZero(requester.size, 0L)) {
                        Preconditions.checkState(
                            "Expected BringIntoViewRequester to not be used before parents are placed.",
                        )
                    }
                    // flips the sign bit of both packed 32-bit halves, negating the offset
                    relativeRect.translate(
                        requester.calculateScrollDelta(relativeRect, requester.size, 0L) xor -0x7fffffff80000000L,
                    )
                }
            }

            7 -> {
                val scope = first as CoroutineScopeOwner
                val sheetController = second as BottomSheetController
                val visible = third as MutableState<Boolean>
                // hide is built once and used on both paths: directly when the sheet is closed, or
                // handed to the completion handler when a coroutine has to run first.
                val hide = StateLambda(visible, 8)
                if (sheetController.isOpen()) {
                    // The completion callback is registered on the launched job, so it runs only
                    // after that coroutine finishes, whether normally or by cancellation.
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        SuspendDispatchLambda(sheetController, null, 0),
                        3,
                    ).invokeOnCompletion(SwitchLambda(5, sheetController, hide))
                } else {
                    hide.invoke()
                }
                Unit
            }

            8 -> {
                val onSelect = first as (String) -> Any?
                val value = second as String
                val expanded = third as MutableState<Boolean>
                // The selection is reported before the menu collapses.
                onSelect(value)
                expanded.value = false
                Unit
            }

            9 -> {
                val onStatus = first as (Any?) -> Any?
                val itemModel = second as ItemModel
                val launcher = third as ActivityResultLauncher
                // The UI state derived from the current status is reported first, and only then is
                // the permission request or settings screen opened through the launcher.
                onStatus(PermissionStatusUtils.toUiState(itemModel.status))
                PhoneAndPermissionScreens.openPermissionOrSettings(
                    itemModel,
                    launcher,
                    PermissionRequest.APP_PERMISSION,
                )
                Unit
            }

            10 -> {
                (first as CancelHandle).cancel()
                val counter = (second as CounterHolder).counter
                val expected = (third as Ref.IntRef).element
                // Compare-and-set loop: when another thread changes the counter between get and
                // compareAndSet, the iteration is retried with the fresh value.
                do {
                    val current = counter.get()
                    // decrements only while bits 27-30 still match the captured value
                    val tag = (current ushr 27) and 0xf
                    // With expected 2 and a counter whose tag bits read 2, the counter drops by
                    // one; with any other tag the same value is written back, which ends the loop
                    // without a change.
                    val updated = if (tag != expected) current else current - 1
                } while (!counter.compareAndSet(current, updated))
                Unit
            }

            11 -> com.braze.requests.d.a(
                first as com.braze.requests.d,
                second as com.braze.models.response.c,
                third as String,
            )

            12 -> com.braze.requests.d.a(
                first as com.braze.requests.d,
                second as IInAppMessage,
                third as String,
            )

            // True only when the first state holds a non-null Double and both other states hold
            // false. For example, 3.5 with false and false gives true, and null with any flags
            // gives false.
            13 -> (first as ComposeState<*>).value as Double? != null &&
                    !((second as ComposeState<*>).value as Boolean) &&
                    !((third as ComposeState<*>).value as Boolean)

            14 -> {
                val onConfirm = first as () -> Any?
                val onDismiss = second as () -> Any?
                if ((third as MutableState<Boolean>).value) {
                    onConfirm()
                }
                onDismiss()
                Unit
            }

            15 -> {
                val localContext = first as LocalContext
                val onSubmit = second as (String) -> Any?
                val text = third as MutableState<String>
                // The local context is provided before onSubmit, so the callback runs with it in
                // place; the text passed is the state's value at the moment of the call.
                LocalContext.provide(localContext)
                onSubmit(text.value)
                Unit
            }

            16 -> with(first as ChildChoiceViewModel) {
                val onDone = second as () -> Any?
                val holder = (third as ComposeState<*>).value as TrackerFactoryHolder
                // The item is removed only when the tracker factory is disabled; runCatching
                // discards any failure of the removal, so onDone is still reached.
                if (!holder.trackerFactory.isEnabled) {
                    val id = params.id
                    runCatching {
                        cartManager.removeItem(id)
                    }
                }
                onDone()
                Unit
            }

            17 -> com.braze.storage.b1.a(
                first as Context,
                second as String,
                third as String,
            )

            18 -> {
                val context = first as Context
                val url = second as String
                val params = third as DeliveryCguParams
                // The error handler wraps the delivery params so that the opening call can react
                // to failures with them.
                CustomTabLauncher.openUrl(
                    context,
                    url,
                    ErrorDismissHandler(params, 2),
                    8,
                )
                Unit
            }

            19 -> {
                AnimationBookingNavigation.navigateToAnimationBookingDetails(
                    first as NavArgs,
                    second as String,
                    third as AnimationType?,
                )
                Unit
            }

            20 -> com.braze.communication.e.a(
                first as com.braze.requests.util.d,
                second as Map<*, *>,
                third as JSONObject,
            )

            21 -> {
                val onReward = first as (Any?) -> Any?
                val item = second as CatalogItem
                val onDone = third as () -> Any?
                onReward(RewardOrderRef((item as OpenRewardRetrieval).orderedExclusivityReward.orderId))
                onDone()
                Unit
            }

            22 -> CachedConfigurationProvider.c(
                first as com.braze.configuration.d,
                second as String,
                third,
            )

            23 -> {
                val runner = first as TaskRunner
                val state = second as TaskState
                val features = third as DeviceFeatures
                // Resumes queued requests from the end of the list one at a time. A request with
                // null bounds, or with bounds fully visible, is removed and its continuation
                // resumed; the first request whose bounds are not fully visible stops the loop and
                // stays queued.
                val requests = runner.requests
                while (true) {
                    val pending = requests.items as ItemVector
                    if (pending.size == 0) break
                    val bounds = (pending.last() as TaskEntry).callback() as Bounds?
                    if (bounds != null && !TaskRunner.isFullyVisible(runner, bounds, 0L, 0L, 3)) break
                    val queued = requests.items as ItemVector
                    val entry = queued.removeAt(queued.size - 1) as TaskEntry
                    entry.continuation.resumeWith(Result.success(Unit))
                }
                // Following focus is turned off once the focused bounds are fully visible; null
                // bounds or bounds not fully visible leave the flag set.
                if (runner.followFocus) {
                    val focused = runner.focusedBounds() as Bounds?
                    if (focused != null) {
                        if (TaskRunner.isFullyVisible(runner, focused, 0L, 0L, 3)) {
                            runner.followFocus = false
                        }
                    }
                }
                // The scroll target is recalculated after the queue has been drained, on every
                // invocation.
                state.target = TaskRunner.calculateScrollOffset(runner, features, 0L)
                Unit
            }

            24 -> {
                val onStatus = first as (Any?) -> Any?
                val itemModel = second as ItemModel
                val onRequest = third as (Any?) -> Any?
                onStatus(PermissionStatusUtils.toUiState(itemModel.status))
                onRequest(PermissionRequest.APP_PERMISSION)
                Unit
            }

            25 -> with(first as WorkProgressUpdater) {
                val id = second as UUID
                val progress = third as ProgressData
                val workSpecId = id.toString()
                WorkLogger.get().debug(
                    WorkProgressUpdater.TAG,
                    "Updating progress for $id ($progress)",
                )
                val database = workDatabase
                // Outer transaction around the spec lookup and the progress write, so both see the
                // same database state.
                database.beginTransaction()
                try {
                    // A missing work spec throws inside the try, so it is logged, the transaction
                    // is ended without being marked successful, and the exception propagates to
                    // the caller.
                    val workSpec = database.g().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // 2 is the RUNNING state
                    if (workSpec.state == 2) {
                        val workProgress = ProgressHolder(workSpecId, progress)
                        val progressDao = database.f()
                        val roomDatabase = progressDao.database as WorkDatabase_Impl
                        roomDatabase.assertNotSuspendingTransaction()
                        // The progress insert gets its own nested transaction, committed by the
                        // inner setTransactionSuccessful and closed in its finally whether the
                        // insert succeeds or not.
                        roomDatabase.beginTransaction()
                        try {
                            (progressDao.insertionAdapter as ProgressInsertAdapter).insert(workProgress)
                            roomDatabase.setTransactionSuccessful()
                        } finally {
                            roomDatabase.endTransaction()
                        }
                    } else {
                        WorkLogger.get().warning(
                            WorkProgressUpdater.TAG,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.",
                        )
                    }
                    // Reached for both the RUNNING and non-RUNNING paths, so an ignored update
                    // still ends the outer transaction successfully; the case always returns null.
                    database.setTransactionSuccessful()
                } catch (error: Throwable) {
                    try {
                        WorkLogger.get().errorWithCause(
                            WorkProgressUpdater.TAG,
                            "Error updating Worker progress",
                            error,
                        )
                        throw error
                    } finally {
                        database.endTransaction()
                    }
                }
                database.endTransaction()
                null
            }

            // The receiver itself is passed as the first argument together with the class and the
            // third value, and the result is returned unchanged.
            26 -> with(first as com.braze.events.d) {
                com.braze.events.d.a(
                    this,
                    second as Class<*>,
                    third,
                )
            }

            27 -> {
                val sheetController = first as BottomSheetController
                val scope = second as CoroutineScopeOwner
                val targetController = third as BottomSheetController
                // Asks the sheet state whether moving to Expanded is allowed, and launches the
                // coroutine on the target controller only when it is; the case returns true either
                // way.
                if ((sheetController.sheetState.confirmStateChange as (SheetValue) -> Boolean)
                        .invoke(SheetValue.Expanded)
                ) {
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        SuspendDispatchLambda(targetController, null, 7),
                        3,
                    )
                }
                true
            }

            28 -> {
                val inputBlocker = first as InputBlocker
                val scope = second as CoroutineScopeOwner
                val visible = third as MutableState<Boolean>
                // When input is blocked, a coroutine is launched on the blocker and visibility is
                // cleared right away without waiting for it; otherwise nothing happens.
                if (inputBlocker.isBlocked()) {
                    CoroutineLauncher.launch(
                        scope,
                        null,
                        null,
                        SuspendInvokeAction(inputBlocker, null, 1),
                        3,
                    )
                    visible.value = false
                }
                Unit
            }

            else -> {
                // Any caseId outside 0 to 28 lands here: onCall runs first, then the dialer opens
                // with the given number.
                val onCall = first as () -> Any?
                val context = second as Context
                val number = third as String
                onCall()
                ViewUtilsKt.dialPhone(context, number)
                Unit
            }
        }
    }
}
