// Left out of the build (build/left-out.txt): the first commit's lines that the built DispatchSuspendLambda.kt no
// longer holds (289 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DispatchSuspendLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// d125b370, 71e44320, ce924b79, f69fbb90, 91eaffb7, 44234daa, ff8f49c6, 196324fd, e0e8a8f0, c04391bc and 4 earlier.
// What was dropped, and the proof: DispatchSuspendLambda is an R8-merged class. Kinds 1, 6, 8, 19, 27 and 28 are
// library code that no project file creates. Kind 7 is Compose's magnifier loop: the one project call with kind 7
// (app.compose.wrappers.DispatchingFunctionReference) passes a web-view fragment that this body can't take, so an
// unknown kind now throws, as it would have at the cast; the else branch went with it. Kinds 2
// (PaymentResultViewModel's close) and 13 (an offers view model's event) are created by no project file
// (app.navigation2's DispatchSuspendLambda(2, ...) calls are another class). Kind 14's one creator,
// FacilitiesViewModel, is built only by a Koin definition class that nothing creates, so it counts as created
// nowhere.
package flow
import accounts.TokenRepository
import androidx.compose.foundation.d2_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.o1_2
import androidx.compose.foundation.v0_2
import androidx.room.o_2
import androidx.room.p_2
import androidx.room.s1_2
import basket.BasketViewModel
import com.google.common.reflect.h0_2
import drawing.FrameTick
import facilities.FacilityNoticeState
import fr.rallelix.mcdplus.data.restaurant.RestaurantStore
import interaction.awaitIdle
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.channels.ClosedSendChannelException
import listutil.elementOrNull
import loyalty.LoyaltyViewModel
import motion.animateTo
import motion.springSpec
import offers.OffersEvent
import offers.OffersViewModel
import app.payment.webflow.ClosePaymentAction
import prefetch.Prefetcher
import preferences.FacilityFilterState
import preferences.FacilityFilterViewModel
import profile.UserProfile
import relay.RelayCollector
import relay.RelayStart
import scroll.ScrollStep
import sinks.Passthrough
import startup.SessionInitializer
import state.FrameCallback
import state.ObservableState
import state.frameClockOf
import streams.SharedStream
import streams.Stream
import streams.WrappedStream
import streams.collectAll
import streams.collectWith
import sync.SyncAction
import tasks.TaskScope
import tasks.pause
import telemetry.StoreReference
import telemetry.TelemetryCollector
import telemetry.TelemetryResumer
import telemetry.TelemetryStarter
import wallet.WalletViewModel
class DispatchSuspendLambda : SuspendLambda,
    Function2<Any?, Any?, Any?> {
    /**
     * Any kind outside 0 to 28 falls through to the TelemetryCollector body (29) in create, invoke
     * and invokeSuspend alike.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            1 -> DispatchSuspendLambda(target as LazyGridState, continuation, 1)
            2 -> DispatchSuspendLambda(target as PaymentResultViewModel, continuation, 2)
            5 -> DispatchSuspendLambda(target as SyncAction, continuation, 5)
            6 -> DispatchSuspendLambda(target as v0_2, continuation, 6)
            7 -> DispatchSuspendLambda(target as o1_2, continuation, 7)
            8 -> DispatchSuspendLambda(target as s1_2, continuation, 8)
            9 -> DispatchSuspendLambda(target as WalletViewModel, continuation, 9)
            13 -> DispatchSuspendLambda(target as OffersViewModel, continuation, 13)
            14 -> DispatchSuspendLambda(target as FacilityFilterViewModel, continuation, 14)
            17 -> DispatchSuspendLambda(target as BasketViewModel, continuation, 17)
            18 -> DispatchSuspendLambda(target as ObservableState, continuation, 18)
            19 -> DispatchSuspendLambda(target as h0_2, continuation, 19)
            20 -> DispatchSuspendLambda(target as Prefetcher, continuation, 20)
            21 -> DispatchSuspendLambda(target as Stream, continuation, 21)
            27 -> DispatchSuspendLambda(target as TelemetryStarter, continuation, 27)
            28 -> DispatchSuspendLambda(target as TelemetryResumer, continuation, 28)
            else -> DispatchSuspendLambda(target as TelemetryCollector, continuation, 29)
        }
    }
    /**
     * p1 is only cast to check its type and is never used. Kinds 4, 5, 27, 28 and 29 build the
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // These kinds are started with a StoreState receiver rather than a TaskScope.
            2, 14, 25, 26 ->
            4 -> {
                p1 as TaskScope?
            }
            5 -> {
                p1 as TaskScope?
                DispatchSuspendLambda(target as SyncAction, p2 as Continuation<Any?>, 5).invokeSuspend(Result.success(Unit))
            }
            // Body 7 leaves only by suspending or by throwing, so reporting COROUTINE_SUSPENDED to
            // the caller matches every normal outcome.
            7 -> {
                (create(p1 as TaskScope?, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            27 -> {
                p1 as TaskScope?
                DispatchSuspendLambda(target as TelemetryStarter, p2 as Continuation<Any?>, 27).invokeSuspend(Result.success(Unit))
            }
            28 -> {
                p1 as TaskScope?
                DispatchSuspendLambda(target as TelemetryResumer, p2 as Continuation<Any?>, 28).invokeSuspend(Result.success(Unit))
            }
            0, 1, 3, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 ->
                (create(p1 as TaskScope?, p2 as Continuation<*>) as DispatchSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> {
                p1 as TaskScope?
                DispatchSuspendLambda(target as TelemetryCollector, p2 as Continuation<Any?>, 29).invokeSuspend(Result.success(Unit))
            }
        }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                if (label != 2) {
                    when (label) {
                        0 -> {
                            val tokens = holder.tokenSource as TokenRepository
                        }
                    }
                } else {
                }
                while (true) {
                    val current = initialized.getValue()
                }
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val gridState = target as LazyGridState
                        label = 1
                        val scrolled = callSuspend { gridState.scroll(MutatePriority.Default, ScrollStep(2, 2, null)) }
                        if (scrolled === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = target as PaymentResultViewModel
                        label = 1
                        if (callSuspend { viewModel.submit(ClosePaymentAction) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                val restaurant = (repository.store as RestaurantStore).selected
                val closeTime = if (restaurant != null) {
                    todayHours?.let { elementOrNull(it) }?.closeTime
                } else {
                }
                val facilityLabel = (repository.store as RestaurantStore).selected
                while (true) {
                    val current = noticeState.getValue()
                    current as FacilityNoticeState?
                    if (noticeState.compareAndSet(current, FacilityNoticeState(ref, true, closeTime, facilityLabel))) break
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        val action = target as SyncAction
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = target as v0_2
                        label = 1
                        if (callSuspend { awaitIdle(node, null) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                // Kind 7: label 1 means it resumed from inbox.receive(), and label 2 means it
                // resumed from a frame wait, after which d() still has to run on f.
                val owner = target as o1_2
                if (label == 1) {
                    result.getOrThrow()
                } else {
                    when (label) {
                        0 -> result.getOrThrow()
                        2 -> {
                            result.getOrThrow()
                            // This is the same call as after a frame that did not suspend, so each
                            // completed frame is followed by d() exactly once.
                            owner.f?.let { (it as d2_2).d() }
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val inbox = owner.k
                    if (inbox != null) {
                        label = 1
                        if (callSuspend { inbox.receive() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Runs until suspended; each frame is followed by waiting for the next signal.
                while (true) {
                    if (owner.f != null) {
                        val tick = FrameTick(16)
                        label = 2
                        // The clock is taken from this coroutine's own context, so frames come
                        // from whatever clock the launching scope provides.
                        val clock = frameClockOf(context)
                        if (callSuspend { clock.withFrame(FrameCallback(0, tick)) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        owner.f?.let { (it as d2_2).d() }
                    }
                    val inbox = owner.k
                    if (inbox != null) {
                        label = 1
                        if (callSuspend { inbox.receive() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val database = target as s1_2
                        label = 1
                        if (callSuspend { database.f() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            9 -> {
                when (label) {
                    0 -> {
                        val refreshAccount = (target as WalletViewModel).refreshAccount
                        if (callSuspend { refreshAccount.execute() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            10 -> {
                when (label) {
                    0 -> {
                        val spec = springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f)
                    }
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val events = (target as OffersViewModel).events
                        val event = OffersEvent(null)
                        label = 1
                        if (callSuspend { events.send(event) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = target as FacilityFilterViewModel
                        // Nothing is submitted unless the current state is a FacilityFilterState;
                        // the body then just returns Unit. Every enabled facility becomes a
                        // disabled copy, for example [A on, B off] becomes [A off, B off].
                        val loaded = viewModel.container.getState() as? FacilityFilterState
                        if (loaded != null) {
                            val facilities = loaded.facilities.map { facility ->
                                if (facility.enabled) facility.copy(enabled = false) else facility
                            }
                            val state = FacilityFilterState(facilities, false)
                            label = 1
                            if (callSuspend { viewModel.submit(state) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        // Reading the Lazy value creates the initializer on first access, if
                        val initializer = ((target as MainActivity).sessionInitializer as Lazy<*>).value as SessionInitializer
                    }
                }
            }
            17 -> {
                val viewModel = target as BasketViewModel
                when (label) {
                    0 -> {
                        val updates: p_2 = viewModel.repository.observe()
                        if (callSuspend { collectWith(updates, block) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            18 -> {
                when (label) {
                    0 -> {
                        if (callSuspend { pause(200L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                (target as ObservableState).setValue(false)
                return Unit
            }
            19 -> {
                val holder = target as h0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A ClosedSendChannelException ends the relay quietly, whether it is
                        // thrown while collection starts or delivered on resume. Any other
                        // exception propagates.
                        try {
                            val source = holder.b as SharedStream
                            val start = RelayStart(holder, null, 1)
                            val stream = WrappedStream(source, start)
                            val collector = RelayCollector(holder, 0)
                            label = 1
                            if (callSuspend { stream.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: ClosedSendChannelException) {
                            // The receiving channel is closed; relaying simply ends.
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: ClosedSendChannelException) {
                        // The receiving channel is closed; relaying simply ends.
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                when (label) {
                    0 -> {
                        val prefetcher = target as Prefetcher
                        if (callSuspend { prefetcher.prefetch() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            21 -> {
                when (label) {
                    0 -> {
                        val stream = target as Stream
                        if (callSuspend { collectAll(stream) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
            }
            22 -> {
                // A loaded value that is null or not a UserProfile skips linking, and the body
                val profile = loaded as? UserProfile
            }
            24 -> {
                // A hard cast: a null or non-UserProfile result throws here, and neither phone nor
                val profile = loaded as UserProfile
                while (true) {
                    val current = phone.getValue()
                    if (phone.compareAndSet(current, profile.phone ?: "")) break
                }
                while (true) {
                    val current = smsEnabled.getValue()
                    if (smsEnabled.compareAndSet(current, profile.hasConsent(ConsentChannel.SMS))) break
                }
            }
            26 -> {
                // A hard cast, so a null or non-UserProfile user throws, and no state is
                val profile = loaded as UserProfile
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val uploader = (target as TelemetryStarter).uploader
                        label = 1
                        if (uploader.flush() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val uploader = (target as TelemetryResumer).uploader
                        label = 1
                        if (uploader.flush() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = target as TelemetryCollector
                        // Label 1 is reached only after the metrics stream completes, so the body
                        // runs as long as that collection does.
                        val metrics = collector.source.flow as p_2
                        val reference = StoreReference(
                            2, collector, TelemetryCollector::class.java, "store",
                            "store(Lcom/solraren/android/internal/core/telemetry/event/NetworkMetric;)V", 4, 0,
                        )
                        label = 1
                        val passthrough = Passthrough
                        val collected = callSuspend { metrics.collect(o_2(7, passthrough as Any, reference as Any)) }
                        if (collected === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
