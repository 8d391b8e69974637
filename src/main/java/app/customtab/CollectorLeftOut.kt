// Left out of the build (build/left-out.txt): the first commit's lines that Collector.kt no longer holds, moved here
// unchanged, in the declarations they stood in. Why, first part: lines of Collector.kt edited while it was left out
// (b62ef267). Second part: Collector.kt is built for its kind 3 (the reorder's item lookup, created by
// app.coroutine.FlowOperator kind 4, which app.reorder.RestaurantItemsLambda creates); the other kinds and the typed
// constructors moved here: kind 0 is created only by the left-out app.customtab.CustomTabKt (DeliveryCguContent);
// kinds 1 and 2 are library code (kotlinx emit-in-context, WorkManager's WorkDatabase_Impl flow: their creators are
// the typed constructor, called by no file, and FlowOperator kind 3, in FlowOperatorLeftOut.kt); kinds 4, 5 and 7
// collect for Compose interactions and states on obfuscated classes (l2_2, u1_2, m2_2, x1_2, q5.h_2, c1_2) that exist
// nowhere, and no file calls their typed constructors; kind 6 (app.dalrotix.BirthdayUseCase, nowhere) and else
// (animation.booking.BookingRepository, nowhere) are created only by FlowOperator kind 5 and else, in
// FlowOperatorLeftOut.kt. Kind 3's named argument `customizations` is CartEntry.Product's `excludedIngredients`
// (the mapper's mapItemDetails gives the excluded ingredients).
package app.customtab
import app.di4.Outcome
class Collector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            6 -> {
                val details = (third as Outcome<*> as Success<*>).data as AnimationBookingDetails
                val mapped = when (restaurantResult) {
                    is Success<*> -> {
                        val restaurant = restaurantResult.data as Restaurant
                    }
                }
            }
            else -> {
                val mapped = when (bookings) {
                    is Success<*> -> Success(
                        (bookings.data as List<AnimationBooking>).map { booking ->
                        }
                    )
                }
            }
        }
    }
}

class Collector : FlowCollector<Any?> {
    /**
     * Any kind outside 0..7 runs the booking-history branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
    }
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> {
                val entries = items.map { item ->
                    CartEntry.Product(
                        customizations = itemDetails,
                    )
                }
            }
        }
    }
}

import app.callbacks.o0_2
import app.compose.screens.l2_2
import app.compose.screens.m2_2
import app.compose.screens.x1_2
import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.work.impl.WorkDatabase_Impl
import app.ui3.da_2
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetailsWithRestaurant
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.ui.components.DeliveryCguParams
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di4.Failure
import app.di4.Result2 as Outcome
import app.di4.Success
import common.lambdas.u1_2
import app.dalrotix.BirthdayUseCase
import app.lambda.c1_2
import animation.booking.BookingRepository
class Collector : FlowCollector<Any?> {
    constructor(listState: MutableState<*>, flagState: MutableState<*>, target: x1_2) {
        // The slots must match branch 5: first is the target, second the list state, third the
        // flag state.
        kind = 5
        second = listState
        third = flagState
        first = target
    }

    /**
     * Branch 4 expects the holder in third and the predicate state in second, not in argument
     * order.
     */
    constructor(target: l2_2, holder: u1_2, predicateState: MutableState<*>) {
        kind = 4
        first = target
        third = holder
        second = predicateState
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 1
        first = emitContext
        second = fj0.x_2.b(emitContext)
        val emitBlock: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitBlock
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val link = value as CustomTabLink
                val context = first as Context
                val url = link.url
                val cguState = second as MutableState<DeliveryCguParams>
                // The flag is set only when launchCustomTab returns true. The lambda resets the
                // CGU params to their defaults.
                if (launchCustomTab(context, url, { cguState.value = DeliveryCguParams() })) {
                    (third as MutableState<Boolean>).value = true
                }
            }
            1 -> {
                // Emits downstream inside the captured context without dispatching
                ej0.b_2.c(first as CoroutineContext, value, second, third as suspend (Any?) -> Unit)
            }
            2 -> {
                val downstream = first as FlowCollector<Any?>
                val database = second as WorkDatabase_Impl
                val block = third as o0_2
                downstream.emit(da_2.d(database, true, false, block))
            }
            // When disabled, the target is set false without evaluating the predicate.
            4 -> {
                val enabled = value as Boolean
                val holder = third as u1_2
                val target = first as l2_2
                val result = if (enabled) {
                    (second as MutableState<(Any?, Any?) -> Boolean>).value(holder.a.y(), holder.d.value)
                } else {
                    false
                }
                (target as m2_2).value = result
            }
            5 -> {
                val event = value as d.a_2
                // A list of one or zero entries ignores the event and leaves the flag unchanged.
                if ((second as MutableState<List<*>>).value.size > 1) {
                    (third as MutableState<Boolean>).value = true
                    (first as x1_2).i(event.c)
                }
            }
            6 -> {
                val downstream = first as FlowCollector<Any?>
                val restaurantResult = value as Outcome<*>
                second as BirthdayUseCase
                // third must already be a Success. Any other Outcome throws here.
                val details = (third as Outcome<*> as Success<*>).value as AnimationBookingDetails
                // A Failure loading the restaurant is emitted unchanged.
                val mapped = when (restaurantResult) {
                    is Failure -> restaurantResult
                    is Success<*> -> {
                        val restaurant = restaurantResult.value as Restaurant
                        // A booking still waiting on the restaurant is cancellable whatever the
                        // date. Otherwise it is cancellable only before the cancellation date.
                        val canCancel = details.status == AnimationBookingStatus.WAITING_RESTAURANT ||
                            details.cancellationDate.isAfter(ZonedDateTime.now())
                        Success(AnimationBookingDetailsWithRestaurant(details, restaurant, canCancel))
                    }
                }
                downstream.emit(mapped)
            }
            7 -> {
                val interaction = value as Interaction
                val interactions = first as ArrayList<Interaction>
                // Each end event removes its matching start, so the list holds only the active
                // interactions in arrival order.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // This is the most recent active interaction, or null when none remain. Other
                // interaction types still relaunch with the current value.
                val target = interactions.lastOrNull()
                (second as CoroutineScope).launch(block = q5.h_2(third as c1_2, target, null, 23))
            }
            else -> {
                val downstream = first as FlowCollector<Any?>
                val restaurants = value as List<Restaurant>
                second as BookingRepository
                val bookings = third as Outcome<*>
                // A bookings Failure is forwarded as it is, and the restaurant list is ignored.
                val mapped = when (bookings) {
                    is Failure -> bookings
                    is Success<*> -> Success(
                        (bookings.value as List<AnimationBooking>).map { booking ->
                            val restaurant = restaurants.firstOrNull { it.id == booking.restaurantRef }
                            // restaurant is null when no id matches the booking's restaurantRef.
                            AnimationBookingHistory(booking, restaurant)
                        }
                    )
                }
                downstream.emit(mapped)
            }
        }
    }
}

