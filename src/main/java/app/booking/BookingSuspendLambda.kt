/*
 * Runs thirteen small three-argument suspend bodies from one SuspendLambda class, with caseIndex
 * choosing the body in both invoke and invokeSuspend. Each invoke builds a fresh instance and
 * starts its invokeSuspend with a Unit result. That instance holds the captured arg2 and,
 * depending on the case, either the captured arg1 or the call's second argument, and it takes the
 * third argument as its continuation. A body does its work, sets label and makes one suspending
 * call; if that call suspends, the later resume re-enters invokeSuspend, which sees the new label,
 * unwraps the result and returns Unit. Most bodies build a new state and hand it to a view model
 * or callback, case 2 drains a channel and case 0 runs cleanup under NonCancellable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.booking

import app.navigation2.AnimationBookingDetailsViewModel
import animation.booking.ui.Loaded
import app.animation.booking.AnimationBookingViewModel
import bookinghistory.AnimationBookingsState
import callbacks.ValueCallback
import app.cart.BaseCartParcelable
import app.cart.banner.CartBannerState
import app.cart.banner.CartBannerViewModel
import app.cart3.CartRecapViewState
import app.cart3.CheckoutViewModel
import com.google.common.reflect.h0_2
import delivery.EventEmitter
import app.delivery.ui2.LoadedState
import delivery.PollingPhase
import delivery.ErrorState as DeliveryErrorState
import app.renlato.CurrentSelection
import app.renlato.DalleBexChooserViewModel
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetailsWithRestaurant
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import handlers.StateCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import app.loyalty2.LoyaltyViewModel2
import app.loyalty2.WalletState
import payloads.PayloadHolder
import app.di4.Result2
import sorting.BookingComparator
import app.coroutine6.StateMachineLambda
import app.trusteddevices.TrustedDevicesEmpty
import app.trusteddevices.TrustedDevicesLoaded
import app.trusteddevices.TrustedDevicesViewModel
import values.ValueHolder

// Three-argument suspend lambdas sharing one class; caseIndex selects the body.
internal class BookingSuspendLambda(
    var arg1: Any?,
    val arg2: Any?,
    continuation: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 before the first step, 1 or 2 while waiting on a
     * suspending call; a resume with any other value throws IllegalStateException.
     */
    var label: Int = 0

    /**
     * Leaves arg1 null; invoke sets it from the call's second argument right after construction.
     */
    constructor(arg2: Any?, continuation: Continuation<Any?>?, caseIndex: Int) :
        this(null, arg2, continuation, caseIndex)

    /**
     * A new instance per call keeps label and arg1 from being shared between repeated or
     * concurrent invocations of the same lambda object. No branch reads p1, and p3 must be a
     * Continuation or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        // Case 0 carries over its captured arg1, checked as a FlowCombiner here rather than at
        // first use.
        0 -> BookingSuspendLambda(arg1 as FlowCombiner, arg2, p3 as Continuation<Any?>, 0).invokeSuspend(Result.success(Unit))
        // Cases 1, 2, 3, 5, 6, 7, 8, 10 and 11 move their per-call value from p2 into arg1.
        1 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 1).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        2 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 2).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        3 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 3).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        // Cases 4, 9 and the final case ignore p2 and reuse both captured values.
        4 -> BookingSuspendLambda(arg1, arg2, p3 as Continuation<Any?>, 4).invokeSuspend(Result.success(Unit))
        5 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 5).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        6 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 6).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        7 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 7).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        8 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 8).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        9 -> BookingSuspendLambda(arg1, arg2, p3 as Continuation<Any?>, 9).invokeSuspend(Result.success(Unit))
        10 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 10).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        11 -> BookingSuspendLambda(arg2, p3 as Continuation<Any?>, 11).also { it.arg1 = p2 }.invokeSuspend(Result.success(Unit))
        else -> BookingSuspendLambda(arg1, arg2, p3 as Continuation<Any?>, 12).invokeSuspend(Result.success(Unit))
    }

    /**
     * First reached from invoke with Result.success(Unit) at label 0, then again on resume
     * carrying the suspended call's outcome; getOrThrow rethrows a failed outcome into the body.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val cleanup = CompletionCleanup(arg1 as FlowCombiner, arg2, null, 1)
                        label = 1
                        // withContext(NonCancellable) lets the cleanup run to its end even when
                        // the calling coroutine is already cancelled; label is set first so a
                        // resume lands in branch 1.
                        if (suspendCall { withContext(NonCancellable, cleanup) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // On resume, a failure from the cleanup is rethrown; otherwise the body ends
                    // with Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val error = arg1 as Throwable
                        // The callback comes from arg2's c member and receives the error wrapped
                        // in ErrorState, with this lambda as its continuation.
                        val onError = (arg2 as h0_2).c as StateCallback
                        label = 1
                        if (onError.invoke(ErrorState(error), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            2 -> {
                // Label 1 means waiting on hasNext and label 2 means waiting on consume; both are
                // valid resume points here.
                val consumer = arg2 as ChannelConsumer
                if (label == 0) {
                    result.getOrThrow()
                } else if (label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val iterator: ChannelIterator<Any?>
                    var hasNext: Any?
                    if (label == 0) {
                        // First entry swaps the channel in arg1 for its iterator so the iterator
                        // survives any suspension.
                        iterator = (arg1 as ReceiveChannel<Any?>).iterator()
                        arg1 = iterator
                        label = 1
                        hasNext = suspendCall { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else if (label == 1) {
                        iterator = arg1 as ChannelIterator<Any?>
                        // Resumed after hasNext: the result is the Boolean that drives the loop.
                        hasNext = result.getOrThrow()
                    } else {
                        // Resumed after consume: its result is ignored and the next hasNext is
                        // requested.
                        iterator = arg1 as ChannelIterator<Any?>
                        result.getOrThrow()
                        arg1 = iterator
                        label = 1
                        hasNext = suspendCall { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    while (hasNext as Boolean) {
                        val item = iterator.next()
                        // The DONE sentinel ends draining without being passed to consume.
                        if (item === ChannelConsumer.DONE) {
                            ChannelConsumer.finish(consumer)
                            break
                        }
                        // Saving the iterator and label 2 before consume makes a resume continue
                        // in the label 2 branch, which asks for the next element.
                        arg1 = iterator
                        label = 2
                        if (suspendCall { consumer.consume(item) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        arg1 = iterator
                        label = 1
                        hasNext = suspendCall { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // Failures from hasNext, next or consume still call finish before propagating;
                    // returning COROUTINE_SUSPENDED from inside the try is not an exception, so
                    // finish does not run while merely suspended.
                    ChannelConsumer.finish(consumer)
                    throw e
                }
                // Reached when hasNext returns false because the channel is closed and empty, or
                // after the DONE break.
                ChannelConsumer.finish(consumer)
                return Unit
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val response = arg1 as Result2<*>
                        val viewModel = arg2 as AnimationBookingDetailsViewModel
                        // defaultSuccess is cast straight to the details type, so a null or other
                        // value throws here.
                        val details = response.defaultSuccess as AnimationBookingDetailsWithRestaurant
                        // Dropping the response before suspending means this object no longer
                        // holds it while waiting on setState.
                        arg1 = null
                        label = 1
                        if (suspendCall { viewModel.setState(Loaded(details, false)) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = arg1 as LoyaltyViewModel2
                        // Copies the captured wallet state with isLoaded set to true, leaving the
                        // captured object as it was.
                        val walletState = (arg2 as WalletState).copy(isLoaded = true)
                        label = 1
                        if (suspendCall { viewModel.setState(walletState) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val trustedDevicesViewModel = arg2 as TrustedDevicesViewModel
                        // A null success value gives TrustedDevicesEmpty; a list, even an empty
                        // one, gives TrustedDevicesLoaded with each device mapped to false, e.g.
                        // [a, b] becomes {a=false, b=false}, and duplicate devices collapse into
                        // one key.
                        val devices = (arg1 as Result2<*>).successOrNull as List<*>?
                        val state = if (devices != null) {
                            TrustedDevicesLoaded(devices.associateWith { false }, false)
                        } else {
                            TrustedDevicesEmpty
                        }
                        arg1 = null
                        label = 1
                        if (suspendCall { trustedDevicesViewModel.setState(state) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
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
                        val eventEmitter = arg2 as EventEmitter
                        val list = (arg1 as Result2<*>).successOrNull as List<*>?
                        val state = if (list != null) {
                            // More than four entries selects PollingPhase.MINIMUM and fewer
                            // selects NONE: 5 entries gives MINIMUM, while 4 entries or an empty
                            // list gives NONE. Only a null success value yields the error state.
                            LoadedState(list, if (list.size > 4) PollingPhase.MINIMUM else PollingPhase.NONE)
                        } else {
                            DeliveryErrorState
                        }
                        arg1 = null
                        label = 1
                        if (suspendCall { eventEmitter.setState(state) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            7 -> {
                val viewModel = arg2 as AnimationBookingViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Bookings are split on isComing; a group with no members becomes an empty
                        // list, and each group is sorted with its own comparator.
                        val grouped = (arg1 as List<AnimationBookingHistory>).groupBy { it.animationBooking.isComing }
                        val comingSoon = grouped[true]?.sortedWith(BookingComparator(24)) ?: emptyList()
                        val recent = grouped[false]?.sortedWith(BookingComparator(25)) ?: emptyList()
                        val state = AnimationBookingsState(comingSoon, recent)
                        arg1 = null
                        label = 1
                        if (suspendCall { viewModel.setState(state) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Sits after the label switch, so it runs whether setState finished at once or
                // after a resume, and only once setState has not failed.
                viewModel.launch(StateMachineLambda(viewModel, null, 8))
                return Unit
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val entries = arg1 as BaseCartParcelable?
                        val checkoutViewModel = arg2 as CheckoutViewModel
                        // When the store holds some other state, nothing is set and the body
                        // returns Unit without suspending; a null cart is copied in as null.
                        val currentState = checkoutViewModel.store.state as? CartRecapViewState
                        if (currentState != null) {
                            val updatedState = currentState.copy(cart = entries)
                            arg1 = null
                            label = 1
                            if (suspendCall { checkoutViewModel.setState(updatedState) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val value = (arg1 as ValueHolder).value
                        val callback = arg2 as ValueCallback
                        label = 1
                        // The holder's value goes to the callback with this lambda as its
                        // continuation.
                        if (callback.invoke(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pair = arg1 as Pair<*, *>
                        val cartBannerState = CartBannerState(
                            (pair.first as Number).toInt(),
                            (pair.second as Number).toDouble()
                        )
                        val viewModel = arg2 as CartBannerViewModel
                        arg1 = null
                        label = 1
                        if (suspendCall { viewModel.setState(cartBannerState) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            11 -> {
                val viewModel = arg2 as DalleBexChooserViewModel
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pair = arg1 as Pair<*, *>
                        val dalleBex = pair.first as DalleBex?
                        val restaurant = pair.second as Restaurant?
                        if (dalleBex != null && restaurant != null) {
                            val previous = viewModel.currentSelection
                            // True only when an earlier selection exists and holds a different
                            // DalleBex instance by reference; the first selection counts as
                            // unchanged.
                            val dalleBexChanged = previous != null && previous.dalleBex !== dalleBex
                            // The new selection is stored before the suspending call, so it is in
                            // place even if that call suspends or fails.
                            viewModel.currentSelection = CurrentSelection(dalleBex, restaurant)
                            // The table number is read for every selection but forwarded only when
                            // isSat is true; otherwise null is passed.
                            val tableNumber = viewModel.tableNumberProvider.current()
                            if (dalleBex.isSat) {
                                arg1 = null
                                label = 1
                                if (suspendCall {
                                        viewModel.onDalleBexSelected(dalleBex, restaurant, dalleBexChanged, tableNumber)
                                    } === COROUTINE_SUSPENDED
                                ) return COROUTINE_SUSPENDED
                            } else {
                                arg1 = null
                                label = 2
                                if (suspendCall {
                                        viewModel.onDalleBexSelected(dalleBex, restaurant, dalleBexChanged, null)
                                    } === COROUTINE_SUSPENDED
                                ) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // Both call sites resume the same way.
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Reached for caseIndex 12 and any larger value; works like case 9 but
                        // forwards the holder's payload.
                        val payload = (arg1 as PayloadHolder).payload
                        val callback = arg2 as ValueCallback
                        label = 1
                        if (callback.invoke(payload, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    // Runs a suspending call with this lambda as its completion; returns COROUTINE_SUSPENDED when it suspends.
    private fun <T> suspendCall(block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<T>)
}
