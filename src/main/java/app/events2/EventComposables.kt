/*
 * Connects an events source to handlers inside composition. HandleEvents wraps a CatalogItem-keyed
 * map in EventDispatcher and hands it to ObserveEvents. HandleEventsInLifecycle wraps a
 * SerializableUiState-keyed map in MapEventHandler and hands it to ObserveEventsWithLifecycle,
 * which collects through LifecycleEventCollector. RememberEventState keeps DeliveryCguParams in a
 * state, passes it to showGenericError and wraps onEvent in EventCallback for ObserveEvents. The
 * five composables fold per-argument bits and the caller's changed flags into dirty, and they
 * rebuild a remembered value only when a condition built from those bits or from i() holds, or the
 * read value equals Composer.Empty.
 */
package app.events2

import app.compose.screens.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import app.compose.screens.x0_2
import kotlinx.coroutines.CoroutineScope as d0_2
import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.d_2
import androidx.lifecycle.flowWithLifecycle
import app.booking.SuspendDispatchLambda
import catalog.CatalogItem
import app.events.CatalogRequest
import alert.ErrorAlertState
import alert.MessageState
import alert.RefreshSignal
import app.events3.SerializableUiState
import app.ui.components.DeliveryCguParams
import app.ui.components.GenericErrorContent
import app.ui.components.showGenericError
import dj0.e1_2
import dj0.i1_2
import dj0.i_2
import kotlin.coroutines.EmptyCoroutineContext

@SuppressLint("ComposableNaming")
fun HandleEvents(
    events: i_2<*>,
    handlers: Map<CatalogItem, () -> Unit>?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.a0(-1411281303)
    // In dirty, 4 or 2 stands for events and 32 or 16 for handlers. Both are ORed in regardless of
    // changed, so dirty can carry both bits of a pair when changed already holds one of them.
    val dirty = (if (composerImpl.i(events))
        4
    else
        2) or changed or (if (composerImpl.i(handlers))
        32
    else
        16)
    // The mask 19 keeps bits 1, 2 and 16, and the test is false only when they read exactly 18.
    // Example: events gives 2, handlers gives 16 and changed is 0, so dirty is 18 and 18 and 19 =
    // 18, which makes the test false; if events gives 4 instead, 20 and 19 = 16 and the test is
    // true.
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        // EventDispatcher is built from handlers alone, so only the handlers check feeds this
        // condition.
        val remember = composerImpl.i(handlers)
        var rememberedValue: Any? = composerImpl.M()
        // A new dispatcher is built only when handlers report a change or the read value equals
        // Composer.Empty.
        if (remember || rememberedValue == Composer.Empty) {
            rememberedValue = EventDispatcher(handlers, 0)
            composerImpl.j0(rememberedValue)
        }
        // The mask 14 keeps only the events bits; for example, a dirty of 20 passes on 4. Bit 48
        // is then clear, so ObserveEvents computes the onEvent bits itself.
        ObserveEvents(events, rememberedValue as (CatalogItem) -> Unit, composerImpl, dirty and 14)
    } else {
        composerImpl.S()
    }
    // A restart lambda is stored only when the result is non-null. It captures the original
    // changed rather than dirty, with kind 0; HandleEventsInLifecycle uses kind 1.
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = MapDispatchLambda(events, handlers, changed, 0)
    }
}

/**
 * OBSERVE EVENTS
 */
@SuppressLint("ComposableNaming")
fun ObserveEvents(
    events: i_2<*>,
    onEvent: (CatalogItem) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.a0(-608171828)
    // Bits 6 of changed belong to events. If either bit is already set, the caller's flags are
    // kept as they are; otherwise 4 or 2 is added. The same rule applies to bits 48 for onEvent
    // below.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(events))
        4
    else
        2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
    }
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        // The mask 112 keeps bits 16, 32 and 64, and the result equals 32 only when onEvent
        // contributed 32 alone. For example, a dirty of 36 gives 32, which is true, and a dirty of
        // 18 gives 16, which is false.
        val remember = composerImpl.i(events) or ((dirty and 112) == 32)
        var rememberedValue: Any? = composerImpl.M()
        if (remember || rememberedValue == Composer.Empty) {
            rememberedValue = SuspendDispatchLambda(events, onEvent, null, 20)
            composerImpl.j0(rememberedValue)
        }
        x0_2.d(composerImpl, rememberedValue, (rememberedValue as suspend d0_2.() -> Unit))
    } else {
        composerImpl.S()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = CaseDispatchLambda(events, onEvent, changed, 1)
    }
}

@SuppressLint("ComposableNaming")
fun ObserveEventsWithLifecycle(
    events: i_2<*>,
    minActiveState: Lifecycle.State?,
    onEvent: (Any?, Any) -> Any,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var minActiveState = minActiveState
    val composerImpl = composer as Composer
    composerImpl.a0(485395517)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(events))
        4
    else
        2) or changed else changed
    // Bit 2 of defaults marks minActiveState as not supplied. In that case dirty gets 48 without
    // any check, and STARTED replaces the value inside the run branch.
    if ((defaults and 2) != 0) {
        dirty = dirty or 48
    } else if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.e(minActiveState?.ordinal ?: -1))
            32
        else
            16)
    }
    if ((changed and 384) == 0) {
        dirty = dirty or (if (composerImpl.i(onEvent))
            256
        else
            128)
    }
    // The mask 147 keeps bits 1, 2, 16 and 128, and 146 is 2+16+128. Example: a dirty of 178 gives
    // 178 and 147 = 146, so the test is false.
    if (composerImpl.P(dirty and 1, (dirty and 147) != 146)) {
        if ((defaults and 2) != 0) {
            minActiveState = Lifecycle.State.STARTED
        }
        val consume: LifecycleOwner =
            composerImpl.k(LocalLifecycleOwner) as LifecycleOwner
        // When defaults forced 48, dirty and 112 is 48, so the minActiveState term is false. The
        // mask 896 keeps the onEvent bits 128, 256 and 512, and the LifecycleOwner read just above
        // is also part of the condition.
        val remember = ((dirty and 112) == 32) or composerImpl.i(events) or composerImpl.i(
            consume
        ) or ((dirty and 896) == 256)
        var rememberedValue: Any? = composerImpl.M()
        if (remember || rememberedValue == Composer.Empty) {
            rememberedValue = LifecycleEventCollector(events, consume, minActiveState, onEvent)
            composerImpl.j0(rememberedValue)
        }
        val collector = rememberedValue as LifecycleEventCollector
        // The lambda's receiver is the CoroutineScope that collect takes. collect applies !! to
        // minActiveState, so the value must be non-null here, either set to STARTED or passed in
        // by the caller.
        x0_2.d(composerImpl, collector) {
            collector.collect(this)
        }
    } else {
        composerImpl.S()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = d_2(events, minActiveState, onEvent, changed, defaults, 4)
    }
}

@SuppressLint("ComposableNaming")
fun HandleEventsInLifecycle(
    events: i_2<*>,
    handlers: Map<SerializableUiState, () -> Unit>?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.a0(-18316512)
    val dirty = (if (composerImpl.i(events))
        4
    else
        2) or changed or (if (composerImpl.i(handlers))
        32
    else
        16)
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        val remember = composerImpl.i(handlers)
        var rememberedValue: Any? = composerImpl.M()
        if (remember || rememberedValue == Composer.Empty) {
            rememberedValue = MapEventHandler(0, handlers)
            composerImpl.j0(rememberedValue)
        }
        // Passing null with defaults 2 makes the callee use STARTED. dirty and 14 carries only the
        // events bits, so bits 48 and 384 are left for the callee to fill in.
        ObserveEventsWithLifecycle(
            events,
            null,
            rememberedValue as (Any?, Any) -> Any,
            composerImpl,
            dirty and 14,
            2
        )
    } else {
        composerImpl.S()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = MapDispatchLambda(events, handlers, changed, 1)
    }
}

/**
 * OBSERVE EVENTS and show the generic error for error events
 */
@SuppressLint("ComposableNaming")
fun RememberEventState(
    events: i_2<*>,
    onEvent: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.a0(1935062336)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.i(events))
        4
    else
        2) or changed else changed
    if ((changed and 48) == 0) {
        dirty = dirty or (if (composerImpl.i(onEvent)) 32 else 16)
    }
    if (composerImpl.P(dirty and 1, (dirty and 19) != 18)) {
        var rememberedValue: Any? = composerImpl.M()
        // Created only when the read value equals Composer.Empty; no change to events or onEvent rebuilds
        // it.
        if (rememberedValue == Composer.Empty) {
            rememberedValue = n_2.m(DeliveryCguParams())
            composerImpl.j0(rememberedValue)
        }
        val mutableState = rememberedValue as MutableState<Any?>
        // showGenericError reads the current DeliveryCguParams on every run of this branch.
        // EventCallback kind 0 calls applyGenericError with this same state for CatalogRequest
        // items.
        showGenericError(mutableState.value as DeliveryCguParams, composerImpl, 0)
        // Only the onEvent bits decide the rebuild. A change to events alone keeps the old
        // EventCallback, which holds no reference to events.
        val remember = (dirty and 112) == 32
        var rememberedValue2: Any? = composerImpl.M()
        if (remember || rememberedValue2 == Composer.Empty) {
            rememberedValue2 = EventCallback(onEvent, mutableState, 0)
            composerImpl.j0(rememberedValue2)
        }
        ObserveEvents(
            events,
            rememberedValue2 as (Any?) -> Unit,
            composerImpl,
            dirty and 14
        )
    } else {
        composerImpl.S()
    }
    val endRestartGroup = composerImpl.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = CaseDispatchLambda(events, onEvent, changed, 0)
    }
}

@SuppressLint("StateFlowValueCalledInComposition")
fun rememberFlowInScope(flow: i_2<*>, composer: Composer): e1_2<*>? {
    val localLifecycleOwner = LocalLifecycleOwner
    val composerImpl = composer as Composer
    val current = composerImpl.k(localLifecycleOwner) as LifecycleOwner
    var rememberCoroutineScope: Any? = composerImpl.M()
    if (rememberCoroutineScope == Composer.Empty) {
        // The scope is created only when the read value equals Composer.Empty, never on later calls.
        rememberCoroutineScope = x0_2.h(EmptyCoroutineContext, composerImpl)
        composerImpl.j0(rememberCoroutineScope)
    }
    val scope = rememberCoroutineScope as d0_2
    // The flow slot is filled only once, when its value equals Composer.Empty. A later, different
    // flow argument is not applied, and the value already stored is returned as it is.
    val rememberedFlow: Any? = composerImpl.M()
    return if (rememberedFlow == Composer.Empty) {
        // flowWithLifecycle passes upstream values only while the owner's lifecycle is RESUMED or
        // above, and it restarts collection each time that state is reached again.
        val stateFlow = i1_2.A(
            flow.flowWithLifecycle(current.lifecycle, Lifecycle.State.RESUMED), scope
        )
        composerImpl.j0(stateFlow)
        stateFlow
    } else {
        rememberedFlow
    } as e1_2<*>?
}
