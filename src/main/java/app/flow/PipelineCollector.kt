/*
 * Adapts values from one upstream flow for a downstream collector, choosing one fixed conversion
 * by a case number set once at construction. Each emit casts the incoming value to the type that
 * case expects, then forwards it, drops it, or forwards something derived from it: a plain value,
 * a wrapper, a filtered list or a preference read. Casting a value of the wrong type throws and
 * stops collection.
 */
package app.flow

import androidx.datastore.preferences.core.Preferences
import app.cart.BaseCartParcelable
import app.catalog.Loaded
import app.di.LocalDateParser
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.emission.PendingEmission
import app.flows.TutorialPreferences
import app.notifications.NotificationPermissionRepository
import app.parking.preferences.ParkingFavoriteVehicleStore
import app.results.DataResult
import app.results.EmptyResult
import app.results.ErrorResult
import app.results.FailureResult
import app.results.FetchResult
import app.results.LoadingResult
import app.results.NewsResult
import app.results.NewsSuccess
import app.results.ResultMetadata
import app.review.ReviewDataStore
import logging.Logger
import fr.rallelix.mcdplus.domain.animation.birthday.model.PendingDalroTix
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.PendingWorkshopBooking
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Flow collector that transforms each value in the way selected by [caseIndex]
 * before passing it on to [downstream].
 */
class PipelineCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    // The trailing argument is ignored.
    constructor(caseIndex: Int, downstream: FlowCollector<Any?>, marker: Any?) : this(downstream, caseIndex)

    /**
     * The case is picked again on every call but never changes for an instance. The generic casts
     * here check only the outer type, so element mismatches surface later, where elements are
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // False values are dropped; a null value fails the cast and throws.
            0 -> if (value as Boolean) downstream.emit(value)
            1 -> {
                val cart = value as BaseCartParcelable?
                Logger.d(cart.toString())
                downstream.emit(cart)
            }
            2 -> {
                val flow = value as Flow<*>
                Logger.d(flow.toString())
                // Suspends until the inner flow completes, so later upstream values wait behind
                // it.
                downstream.emitAll(flow)
            }
            3 -> downstream.emit(value as Loaded<*>)
            4 -> downstream.emit(
                Loaded(
                    buildList<Any?> {
                        // Copies the elements into a new list, so [a, b] is emitted as Loaded([a,
                        // b]).
                        addAll(value as List<*>)
                    }
                )
            )

            5 -> {
                val emission = value as PendingEmission
                downstream.emit(emission.value)
                // Signals that the value has been handed downstream.
                emission.completion.Q(Unit)
            }

            // Cases 6, 7 and 8 all unwrap with getOrThrow, so a failed result's exception
            // propagates out of emit.
            6 -> downstream.emit((value as Result2<*>).getOrThrow())

            7 -> downstream.emit((value as Result2<*>).getOrThrow())
            8 -> downstream.emit((value as Result2<*>).getOrThrow())

            9 -> collectFrom(value as Flow<*>)
            // Drops nulls and forwards everything else unchanged.
            10 -> if (value != null) downstream.emit(value)
            11 -> downstream.emit(DataResult(value))

            // A null pending value is forwarded as null without calling asCompleteIfPossible.
            12 -> downstream.emit((value as PendingDalroTix?)?.asCompleteIfPossible())
            // Unlike cases 26 and 27, a parse error here is logged and turned into null instead of
            // ending collection.
            13 -> downstream.emit(
                runCatching {
                    (value as Preferences)[NotificationPermissionRepository.LAST_DISPLAYED_KEY]
                        ?.let { LocalDateParser.parseDateTime(it) }
                }
                    .onFailure { Logger.e(it, "get last displayed date : ${it.message}") }
                    .getOrNull()
            )

            // Each result is rewrapped with empty metadata, so only the payload or the error
            // carries over.
            14 -> downstream.emit(
                when (val v = value as FetchResult<*>) {
                    is DataResult -> NewsSuccess(v.value, ResultMetadata(null))

                    is ErrorResult -> FailureResult(v.error, ResultMetadata(null))
                }
            )

            // Failures pass through as they are; a success keeps only the slots of its animation
            // info.
            15 -> downstream.emit(
                when (val v = value as Result2<*>) {
                    is Failure -> v
                    is Success -> Success((v.value as RestaurantAnimationInfo).slots)
                }
            )

            16 -> {
                val result = value as NewsResult<*>
                // Loading and empty states are skipped; any other result is forwarded unchanged,
                // as in cases 17, 22 and 24.
                if (result !is LoadingResult && result !is EmptyResult) downstream.emit(value)
            }

            17 -> {
                val result = value as NewsResult<*>
                if (result !is LoadingResult && result !is EmptyResult) downstream.emit(value)
            }
            18 -> downstream.emit((value as PendingWorkshopBooking?)?.asCompleteIfPossible())
            // A failed result becomes an empty list, so downstream always gets a list.
            19 -> downstream.emit(
                when (val v = value as Result2<*>) {
                    is Success -> v.value
                    is Failure -> emptyList<Any?>()
                }
            )

            // Keeps only the entries whose getOrNull is non-null, in their original order.
            20 -> downstream.emit(
                (value as List<Result2<Order>>)
                    .mapNotNullTo(mutableListOf()) { it.getOrNull() }
            )

            21 -> downstream.emit(
                (value as List<Order>)
                    .filter {
                        // An order is kept only if its status is one of these three; the list is
                        // built anew for each order.
                        it.status in listOf(OrderStatus.PAYMENT_AUTHORIZED, OrderStatus.PAID, OrderStatus.RETRIEVED)
                    }
            )

            22 -> {
                val result = value as NewsResult<*>
                if (result !is LoadingResult && result !is EmptyResult) downstream.emit(value)
            }
            23 -> {
                val result = value as NewsResult<*>
                // Any throw from getOrThrow or from the Order cast becomes a GenericFailure
                // instead of ending collection.
                downstream.emit(
                    runCatching<Result2<*>> { Success(result.getOrThrow() as Order) }
                        .getOrElse { GenericFailure(it) }
                )
            }
            24 -> {
                val result = value as NewsResult<*>
                if (result !is LoadingResult && result !is EmptyResult) downstream.emit(value)
            }
            25 -> {
                val result = value as NewsResult<*>
                downstream.emit(
                    runCatching<Result2<*>> { Success(result.getOrThrow() as List<*>) }
                        .getOrElse { GenericFailure(it) }
                )
            }

            // A missing key yields null; a parse error propagates.
            26 -> downstream.emit(
                (value as Preferences)[ReviewDataStore.lastReviewDateKey]?.let { LocalDateParser.parseDateTime(it) }
            )

            27 -> downstream.emit(
                (value as Preferences)[ReviewDataStore.orderDateStartKey]?.let { LocalDateParser.parseDate(it) }
            )

            // Forwards the stored value as is, or null when the key is absent.
            28 -> downstream.emit(
                (value as Preferences)[ParkingFavoriteVehicleStore.parkingFavoriteVehicleKey]
            )

            else -> downstream.emit(
                (value as Preferences)[TutorialPreferences.parkingStopShowKey] ?: false
            )
        }
    }

    /**
     * Forwards every element of the inner flow, in order, before returning.
     */
    suspend fun collectFrom(flow: Flow<*>) {
        downstream.emitAll(flow)
    }

}
