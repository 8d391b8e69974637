package app.customtab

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
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.order.model.OrderItem
import fr.rallelix.mcdplus.domain.order.model.OrderItemType
import fr.rallelix.mcdplus.domain.product.ProductDetail
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import app.ui.components.DeliveryCguParams
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.reorder.ReorderMapper
import app.di4.Failure
import app.di4.Result2 as Outcome
import app.di4.Success
import common.lambdas.u1_2
import app.dalrotix.BirthdayUseCase
import app.lambda.c1_2
import animation.booking.BookingRepository

/** Flow collector whose behaviour is selected by [kind]. */
class Collector : FlowCollector<Any?> {
    /**
     * Selects the emit branch. Each branch casts first, second and third to its own types, so a
     * wrong constructor argument fails at emit time with ClassCastException.
     */
    val kind: Int
    val first: Any?
    val third: Any?
    val second: Any?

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

    /**
     * Any kind outside 0..7 runs the booking-history branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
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
            3 -> {
                val downstream = first as FlowCollector<Any?>
                val details = value as List<ProductDetail>
                val items = second as ArrayList<OrderItem>
                val entries = items.map { item ->
                    val mapper = third as ReorderMapper
                    val productRef = item.productRef
                    val detail = details.firstOrNull { it.ref == productRef }
                    // Without a matching detail, the order label and a price of 0.0 are used.
                    val title = detail?.title ?: item.label
                    val price = detail?.price ?: 0.0
                    val type = item.type.toProductType()
                    val quantity = item.quantity
                    // A null or empty sub-item list also counts as only products.
                    val subItems = item.items
                    // True when every sub-item is a plain product
                    val onlyProducts = !(subItems != null && subItems.any { it.type != OrderItemType.PRODUCT })
                    val itemDetails = mapper.mapItemDetails(item, detail)
                    val childItems = item.items
                    val children = if (childItems != null) mapper.mapSubItems(childItems, detail) else emptyList()
                    val cappingGroups = detail?.cappingGroups ?: emptyList()
                    CartEntry.Product(
                        item.productRef,
                        title,
                        price,
                        type,
                        quantity,
                        children,
                        null,
                        false,
                        onlyProducts,
                        customizations = itemDetails,
                        cappingGroups = cappingGroups
                    )
                }
                downstream.emit(entries)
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
